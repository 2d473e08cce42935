package tasks

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.aijob.LoadState
import app.aijob.SkinListViewModel
import app.skin.db.SkinListTask
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.welrator.boysskins.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.SkinItem
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The search of the search screen, launched on the view model's scope once the screen has set
 * skinsState to Loading and activeSearch to [searchString]. It looks the name (or a web id) up in
 * the local skinItems table and on the server's list search, puts the cached rows first and the
 * server's other skins after them, and publishes the list with Loaded, or Empty when the query is
 * blank or nothing matches. Offline, or when the server fails, the cached matches alone are shown.
 * A result whose query is no longer the active search is dropped.
 */
class SearchCoroutine(
    private val searchString: String,
    private val viewModel: SkinListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = searchString.trim()
        var found = emptyList<SkinItem>()
        if (query.isNotEmpty()) {
            val cached = withContext(Dispatchers.IO) { cachedMatches(query) }
            val remote = try {
                serverMatches(query)
            } catch (e: VolleyError) {
                emptyList()
            } catch (e: JSONException) {
                emptyList()
            }
            // The server's skins get their Web rows, as the feeds' do, so a tapped result opens.
            withContext(Dispatchers.IO) {
                val dao = App.database.skinItemDao()
                performBlocking(dao.database, false, true, SkinListTask(dao, remote, 1))
            }
            val cachedIds = cached.map { it.webId }.toSet()
            found = cached + remote.filter { it.webId !in cachedIds }
        }
        withContext(Dispatchers.Main) {
            if (viewModel.activeSearch != searchString) return@withContext
            viewModel.skinNameFilter = searchString
            viewModel.skinsList.value = found
            viewModel.skinsState.value = if (found.isEmpty()) LoadState.Empty else LoadState.Loaded
        }
    }

    /** Rows of skinItems whose webId is the query or whose name contains it. */
    private fun cachedMatches(query: String): List<SkinItem> =
        performBlocking(App.database, true, false) { connection ->
            val st = connection.prepare("SELECT * FROM skinItems WHERE webId = ? OR name LIKE '%' || ? || '%'")
            try {
                st.bindText(1, query)
                st.bindText(2, query)
                readRows(st)
            } finally {
                st.close()
            }
        }

    private fun readRows(st: SQLiteStatement): List<SkinItem> {
        fun col(name: String) = getColumnIndexOrThrow(st, name)
        fun text(i: Int) = if (st.isNull(i)) null else st.getText(i)
        val out = ArrayList<SkinItem>()
        while (st.step()) {
            val item = SkinItem()
            item.id = st.getLong(col("id"))
            item.webId = st.getLong(col("webId"))
            item.time = st.getLong(col("time"))
            item.category = st.getText(col("category"))
            item.name = text(col("name"))
            item.fileName = text(col("fileName"))
            item.model = st.getText(col("model"))
            item.imgModel = text(col("imgModel"))
            item.imgPreview = text(col("imgPreview"))
            item.views = st.getText(col("views"))
            item.uploads = st.getText(col("uploads"))
            item.favorites = st.getText(col("favorites"))
            item.inFavs = st.getLong(col("inFavs")).toInt()
            item.saved = st.getLong(col("saved")).toInt()
            item.saveTime = st.getLong(col("saveTime"))
            item.favTime = st.getLong(col("favTime"))
            item.hd = st.getLong(col("hd")).toInt()
            item.block = st.getLong(col("block")).toInt()
            out.add(item)
        }
        return out
    }

    /** The first page of the server's list search for the query ("SkinLand" entries). */
    private suspend fun serverMatches(query: String): List<SkinItem> {
        val url = "https://backend.example/community?list&page=1&search=" + URLEncoder.encode(query, "UTF-8")
        val body = suspendCancellableCoroutine<String> { cont ->
            val request = object : StringRequest(Request.Method.POST, url,
                { cont.resume(it) }, { cont.resumeWithException(it) }) {
                override fun getParams(): Map<String, String> = mapOf(
                    "key" to "YOUR_API_KEY",
                    "v" to App.appVersionCode.toString(),
                    "id" to "0",
                )
            }
            App.requestQueue.add(request)
            cont.invokeOnCancellation { request.cancel() }
        }
        val array = JSONObject(body).getJSONArray("SkinLand")
        return (0 until array.length()).map { SkinItem(array.getJSONObject(it)) }
    }
}
