package app.eldaza

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.list.ItemAction
import app.list.ItemListener
import com.bumptech.glide.Glide
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView
import java.io.File
import model.SkinItem

/**
 * The skin grids of the saved skins (and the pick list), the custom skins, a pack, the favourites
 * and the search: one card per skin, showing its preview picture from
 * `filesDir/saved_skins/<fileName>_preview.png` (the skin PNG itself when there is no preview; a
 * server skin's web preview where [shouldLoadContent]), its name, the HD badge and, outside pick
 * mode, the heart. A tap on the card opens (pick mode: picks) the skin, the heart likes or unlikes
 * it, a long press removes it.
 * The shared GL surface [glView] draws the 3D previews while [restoreState] has started them.
 */
class SkinAdapter(
    val act: Activity,
    val isPickMode: Boolean,
    val shouldLoadContent: Boolean,
    val glView: BmSurfaceView,
    val replaceCallback: ItemListener,
    val deleted: DeleteListener,
) : ListAdapter<SkinItem, SkinAdapter.CardHolder>(DIFF) {
    /**
     * The favourites grid's and the custom skins list's form: instead of a delete listener it is
     * handed a check of whether its fragment is resumed (asked each time, not kept); its skins
     * leave the list through the table's flow, not through a card. The parameter names are the
     * custom skins list's.
     */
    constructor(
        act: Activity,
        isMySkin: Boolean,
        isSelectedSkins: Boolean,
        bmSurfaceView: BmSurfaceView,
        itemCallback: ItemListener,
        hostResumed: () -> Boolean,
    ) : this(act, isMySkin, isSelectedSkins, bmSurfaceView, itemCallback, DeleteListener { }) {
        this.hostResumed = hostResumed
    }

    /** The favourites grid's "is the fragment resumed" check; null for the other lists. */
    var hostResumed: (() -> Boolean)? = null

    /** The ids of the skins marked in the list (favourites: un-favourited, not yet written). */
    var selectedIds: MutableSet<Any?>
        get() = selected
        set(value) {
            selected = value
        }

    /** [selectedIds] under the favourites' reset's name (DispatchRunnable case 17). */
    @JvmField var selected: MutableSet<Any?> = HashSet()

    /** Starts the GL previews of the cards (as restoreState). */
    fun startPreviews() = restoreState()

    /** The search grid's names for starting and stopping the GL previews. */
    fun start() = restoreState()

    /** The custom skins list's name for starting the GL previews. */
    fun onResume() = restoreState()

    /** The card style ([level]) under the custom skins list's name. */
    var viewMode: Int
        get() = level
        set(value) {
            level = value
        }

    fun stop() {
        previewsRunning = false
    }

    /**
     * The pack screen's delete mode: a tap on a card asks to remove its skin from the pack instead
     * of opening it.
     */
    @JvmField var deleteMode = false

    /** Whether cards may be chosen one by one in the delete mode (the pack screen: no). */
    @JvmField var selectInDeleteMode = false

    /** Whether the cards can be chosen (outside the delete mode, or where choosing is offered). */
    @JvmField var selectionEnabled = true

    /** Rebinds every card, in full (null) or only the parts that [payload] names. */
    fun notifyItems(payload: Any?) {
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, payload)
    }

    /** The card style chosen in the settings (ConsentState.level). */
    @JvmField var level = 0

    /** Whether the GL previews run. */
    var previewsRunning = false

    private val handler = Handler(Looper.getMainLooper())
    private val placeholder = ColorDrawable(0x22000000)
    private val skinsDir = File(act.filesDir, "saved_skins")

    /** The skins shown, by position (the list the differ last applied). */
    @JvmField var items: ArrayList<SkinItem> = ArrayList()

    override fun onCurrentListChanged(previousList: MutableList<SkinItem>, currentList: MutableList<SkinItem>) {
        items = ArrayList(currentList)
    }

    /** Starts the GL previews again (after a pause) and redraws the visible cards. */
    fun restoreState() {
        previewsRunning = true
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
    }

    /** Drops a removed skin from the list. */
    fun removeItem(skin: SkinItem) {
        submitList(currentList.filter { it.intId != skin.intId })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_pick_item, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val skin = getItem(position)
        holder.skin = skin
        holder.title.text = skin.name ?: ""
        holder.hdBar.visibility = if (skin.isHd) View.VISIBLE else View.GONE
        holder.heartFrame.visibility = if (isPickMode) View.GONE else View.VISIBLE
        holder.heart.setImageResource(
            if (skin.isFavorite) R.drawable.ic_favorite_white_24dp else R.drawable.ic_favorite_border_white_24dp
        )
        Glide.with(act).clear(holder.image)
        holder.image.setImageDrawable(placeholder)
        val name = skin.fileName
        if (name == null) {
            // A skin of the server (search results, favourites): its preview picture from the web.
            if (shouldLoadContent && skin.imgPreview != null) {
                Glide.with(act).load(skin.imgPreview + "?" + skin.model).placeholder(placeholder).into(holder.image)
            }
            return
        }
        val preview = File(skinsDir, name + "_preview.png").takeIf { it.exists() } ?: File(skinsDir, "$name.png")
        App.backgroundExecutor.execute {
            val bitmap = BitmapFactory.decodeFile(preview.path)
            handler.post {
                // The card may show another skin by now.
                if (bitmap != null && holder.skin === skin) holder.image.setImageBitmap(bitmap)
            }
        }
    }

    inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewWithTag("binding_1")
        val heartFrame: View = view.findViewWithTag("binding_2")
        val heart: ImageView = view.findViewWithTag("binding_3")
        val title: TextView = view.findViewWithTag("binding_5")
        val hdBar: View = view.findViewWithTag("binding_6")
        var skin: SkinItem? = null

        init {
            view.setOnClickListener { send(if (deleteMode) ItemAction.REMOVE else ItemAction.OPEN) }
            heartFrame.setOnClickListener {
                val s = skin ?: return@setOnClickListener
                send(if (s.isFavorite) ItemAction.UNLIKE else ItemAction.LIKE)
            }
            view.setOnLongClickListener {
                if (isPickMode) return@setOnLongClickListener false
                val s = skin ?: return@setOnLongClickListener false
                send(ItemAction.REMOVE)
                deleted.onDeleted(s)
                true
            }
        }

        private fun send(action: ItemAction) {
            val s = skin ?: return
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            replaceCallback.onSkinSelected(position, s, s.webIdInt, action)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SkinItem>() {
            override fun areItemsTheSame(oldItem: SkinItem, newItem: SkinItem) = oldItem.intId == newItem.intId
            override fun areContentsTheSame(oldItem: SkinItem, newItem: SkinItem) =
                oldItem.fileName == newItem.fileName && oldItem.name == newItem.name &&
                    oldItem.isFavorite == newItem.isFavorite && oldItem.isHd == newItem.isHd
        }
    }
}
