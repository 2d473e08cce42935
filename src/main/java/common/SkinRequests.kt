package common

import app.requests.AiApi
import app.requests.ConfigRequest
import app.requests.SkinListCallback
import app.requests.SwitchableListener
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.welrator.boysskins.App

/**
 * Asks the server for the current state of listed skins by their web ids (comma-joined):
 * checkPacks for the app's own uploads (api_v4), checkSkins for the server's skins (boys_v4).
 */
object SkinRequests {
    /** Ends the refresh of [viewModel] with the skins the server sent, or with nothing on error. */
    class RefreshCallback(private val viewModel: RefreshViewModel) : SkinListCallback {
        override fun onError(errorMessage: VolleyError?) {
            viewModel.refreshing.postValue(false)
        }

        override fun onWebIdsLoaded(arrayList: ArrayList<*>?) {
            viewModel.refreshed.postValue(arrayList ?: ArrayList<Any>())
            viewModel.refreshing.postValue(false)
        }
    }

    fun checkPacks(ids: String, callback: SkinListCallback) {
        AiApi.loadApiWebIds(ids, callback)
    }

    fun checkSkins(ids: String, callback: SkinListCallback) {
        @Suppress("UNCHECKED_CAST")
        val listener = SwitchableListener(callback, 0) as Response.Listener<String>
        val request = ConfigRequest(listener, SwitchableListener(callback, 1), ids, 0)
        request.setShouldCache(false)
        request.setTag("checkSkins")
        request.setRetryPolicy(DefaultRetryPolicy(7000, 1, 0.2f))
        App.requestQueue.cancelAll("checkSkins")
        App.requestQueue.add(request)
    }
}
