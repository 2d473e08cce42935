package app.skinview

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseSkinAdapter
import app.list.ItemAction
import app.list.ItemListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView
import entity.SkinTimedItem
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import model.SkinItem

/**
 * The grid of a server feed tab (home, top favourites, top views). It has a cell for every skin
 * the server counts ([itemCount]); [skins] holds the entries loaded so far by list position, and
 * a cell without one shows its number until its page arrives. A card looks its skin up in the
 * skinItems cache by webId off the main thread, then shows the preview image (imgPreview +
 * "?" + model), the title and the view and favourite counters. [topMode] 0 titles a card with the
 * skin's name (home); any other mode with its rank, "Top 5" (top tabs). Taps go to the listeners.
 */
class ViewSkinHost(
    activity: Activity,
    topMode: Int,
    @JvmField val surface: BmSurfaceView?,
    private val clickListener: ItemListener,
    private val longClickListener: ItemListener,
) : ViewSkinHostCallback<ViewSkinHost.CardViewHolder>() {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val executor = App.backgroundExecutor

    init {
        this.context = activity
        this.topMode = topMode
        glideManager = Glide.with(activity)
        skinLoader = SkinLoader()
        placeholder = ColorDrawable(0x22000000)
        iconOneOn = ContextCompat.getDrawable(activity, R.drawable.ic_favorite_white_24dp)
        iconOneOff = ContextCompat.getDrawable(activity, R.drawable.ic_favorite_border_white_24dp)
        iconThreeOn = iconOneOn
        iconThreeOff = iconOneOff
    }

    /** The card style chosen in the settings; the feed cards have one style. */
    @JvmField var options = 0

    /** The loaded entries (SkinTimedItem) by list position; itemStates is the same array. */
    @JvmField var itemStates = skins

    /** The fast-scroll bar is being dragged (the grid jumps with it meanwhile). */
    @JvmField var dragging = false

    fun setDragging(value: Boolean?) {
        dragging = value == true
    }

    /** Whether card previews run (between start() and stop()). */
    @JvmField var previewsRunning = false

    fun setItems(items: SparseArray<Any?>, count: Int) {
        skins = items
        itemStates = items
        itemCount = count
    }

    override fun getItemCount(): Int = itemCount

    override fun start() {
        previewsRunning = true
    }

    override fun stop() {
        previewsRunning = false
    }

    /** Binds every card again, e.g. once the list is on screen. */
    fun refreshItems(animate: Boolean) {
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, if (animate) null else false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_skin_item, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.skin = null
        glideManager.clear(holder.image)
        holder.image.setImageDrawable(placeholder)
        holder.stats.text = "-"
        val entry = skins.get(position) as SkinTimedItem?
        holder.webId = entry?.webId ?: 0
        holder.title.text = if (topMode == 0) {
            context.getString(R.string.download_skin_label) + " " + (entry?.webId ?: (itemCount - position))
        } else {
            "Top " + (position + 1)
        }
        if (entry == null) return
        val webId = entry.webId
        executor.execute {
            val skin = try {
                skinLoader.findByWebId(webId).get()
            } catch (e: Exception) {
                null
            }
            handler.post {
                // The card may show another skin by now.
                if (skin != null && holder.webId == webId) showSkin(holder, skin, holder.bindingAdapterPosition)
            }
        }
    }

    private fun showSkin(holder: CardViewHolder, skin: SkinItem, position: Int) {
        holder.skin = skin
        if (topMode == 0) {
            holder.title.text = skin.name ?: (context.getString(R.string.download_skin_label) + " " + skin.webId)
        } else if (position >= 0) {
            holder.title.text = "Top " + (position + 1)
        }
        holder.stats.text = context.getString(R.string.feeds_card_stats, skin.views, skin.favorites)
        glideManager.load(skin.imgPreview + "?" + skin.model)
            .priority(Priority.IMMEDIATE)
            .placeholder(placeholder)
            .into(holder.image)
    }

    override fun onItemClick(view: View, position: Int, favorite: Boolean) {
        val skin = (view.tag as CardViewHolder?)?.skin ?: return
        if (position == RecyclerView.NO_POSITION) return
        clickListener.onSkinSelected(position, skin, null, if (favorite) ItemAction.DelFav else ItemAction.Select)
    }

    override fun onLongClick(view: View): Boolean {
        val holder = view.tag as CardViewHolder? ?: return false
        val skin = holder.skin ?: return false
        longClickListener.onSkinSelected(holder.bindingAdapterPosition, skin, null, ItemAction.Select)
        return true
    }

    /** Finds a feed skin in the skinItems cache by its server id. */
    class SkinLoader {
        fun findByWebId(webId: Int): Future<SkinItem?> =
            CompletableFuture.completedFuture(App.database.skinItemDao().findSkinItem(webId, "Web"))
    }

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.skin_preview)!!
        val title: TextView = view.findViewById(R.id.skin_title)!!
        val stats: TextView = view.findViewById(R.id.skin_stats)!!
        var skin: SkinItem? = null
        var webId = 0

        init {
            view.tag = this
            view.setOnClickListener { onItemClick(it, bindingAdapterPosition, false) }
            view.setOnLongClickListener { onLongClick(it) }
        }
    }
}
