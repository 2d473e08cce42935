package app.skins3

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import app.binding.ImageTarget
/* FEEDS-LATER: kinds 5 and 6: the thumbnail card holders (app/gallery/ThumbnailViewHolder with its request listeners and bindings), still out
import app.binding.TitleView
*/
import app.cards.CardUpdateFlags
/* FEEDS-LATER: the default kind's item event (see there)
import app.events.PositionedCallback
*/
/* FEEDS-LATER: kinds 5 and 6: the thumbnail card holders (app/gallery/ThumbnailViewHolder with its request listeners and bindings), still out
import app.gallery.BitmapRequestListener
import app.gallery.ImageRequestListener
*/
import app.gallery.SkinHost
/* FEEDS-LATER: kinds 5 and 6: the thumbnail card holders (app/gallery/ThumbnailViewHolder with its request listeners and bindings), still out
import app.gallery.ThumbnailViewHolder
*/
/* FEEDS-LATER: the default kind's item event (see there)
import app.holders.CallbackHolder
*/
/* FEEDS-LATER: kinds 5 and 6: the thumbnail card holders (app/gallery/ThumbnailViewHolder with its request listeners and bindings), still out
import app.imaging.PositionedListener
*/
import model.SkinItem
import app.search.SearchResultsCallback
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.welrator.boysskins.App
import com.welrator.boysskins.activity_search.SearchActivity
import java.io.Serializable

/** Runs one of several deferred actions, chosen by [kind], on [target] with [position] and [payload]. */
class DeferredTask(
    val target: Any,
    val position: Int,
    val payload: Any?,
    val kind: Int
) : Runnable {

    /**
     * Same task with payload and position given in swapped order. Only argument order differs, not
     * behaviour.
     */
    constructor(target: Any, payload: Any?, position: Int, kind: Int) : this(target, position, payload, kind)

    override fun run() {
        when (kind) {
            // Here position is a pixel height, not an index. It becomes the list's bottom padding
            // and is taken off the placeholder too.
            /* FEEDS-LATER: kind 0 is another version's feed tab (its placeholderView and gridSpacing); nothing
               in this version posts it: BottomPaddingRunnable pads this version's feed grid
            0 -> {
                val fragment = target as SkinsFragment
                val container = payload as FrameLayout
                if (fragment.hasBinding()) {
                    val recycler = fragment.recyclerView
                    if (recycler != null) {
                        recycler.setPadding(0, 0, 0, position)
                        recycler.requestLayout()
                    }
                    val placeholder = fragment.placeholderView
                    if (placeholder != null) {
                        val params = placeholder.layoutParams as FrameLayout.LayoutParams
                        // For example, container 1000, gridSpacing 8, position 120 gives 1000 -
                        // (16 + 120) = 864.
                        params.height = container.height - (fragment.gridSpacing * 2 + position)
                        placeholder.layoutParams = params
                        placeholder.requestLayout()
                    }
                }
            }

            */
            1 -> MaxAdPlacer.b(target as MaxAdPlacer, position, payload as Collection<*>)

            2 -> {
                // Here position is the request code the result is dispatched under.
                val registry = target as ActivityResultRegistry
                val value = (payload as ActivityResultContract.SynchronousResult<*>).value as Serializable?
                registry.dispatchResult(position, value)
            }

            3 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The send failure is reported as a cancelled result. The action and extra keys
                // are the ones the androidx IntentSender request contract uses.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(position, Activity.RESULT_CANCELED, intent)
            }

            4 -> {
                val activity = target as SearchActivity
                @Suppress("UNCHECKED_CAST")
                val results = payload as MutableList<SkinItem>
                // position goes into the callback that runs once the differ has applied the list.
                activity.resultsDiffer.submitList(results, SearchResultsCallback(position, activity))
            }

            /* FEEDS-LATER: kinds 5 and 6: the thumbnail card holders (app/gallery/ThumbnailViewHolder with its request listeners and bindings), still out
            5 -> {
                val holder = target as ThumbnailViewHolder
                val flags = payload as CardUpdateFlags
                val listener: PositionedListener = holder.requestListener as ImageRequestListener
                val binding = holder.binding as TitleView
                val hostRef = holder.hostRef
                // The tag is shown only if it is non-empty, differs from the name and an icon
                // exists. Otherwise the plain name is shown.
                if (flags.titleChanged) {
                    if (!TextUtils.isEmpty(holder.skin.tag) && holder.skin.tag != holder.skin.name
                        && (hostRef.value as SkinHost).tagIcon != null
                    ) {
                        val string = SpannableString(" " + holder.skin.tag)
                        // The leading space is a placeholder that the icon span covers (chars 0 to
                        // 1). 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                        string.setSpan(ImageSpan((hostRef.value as SkinHost).tagIcon!!, 0), 0, 1, 17)
                        binding.setTitle(string)
                    } else {
                        binding.setTitle(holder.skin.name)
                    }
                }
                if (flags.imageChanged) {
                    // Set before the request starts, so the listener's callbacks report this
                    // holder's position.
                    listener.position = position
                    val request = (((hostRef.value as SkinHost).requestManager
                        .o(holder.skin.imgPreview + "?" + holder.skin.model)
                        .priority(Priority.IMMEDIATE) as RequestBuilder<*>)
                        .w(listener) as RequestBuilder<*>)
                        .o((hostRef.value as SkinHost).placeholderImage)
                    // The thumbnail is requested as a square of App.thumbnailSize on both sides.
                    val size = App.thumbnailSize
                    holder.pendingRequest = request.B(size, size)
                }
            }

            6 -> {
                val holder = target as ThumbnailViewHolder
                val flags = payload as CardUpdateFlags
                val listener: PositionedListener = holder.requestListener as BitmapRequestListener
                val binding = holder.binding as ImageTarget
                val hostRef = holder.hostRef
                if (flags.titleChanged) {
                    if (!TextUtils.isEmpty(holder.skin.tag) && holder.skin.tag != holder.skin.name
                        && (hostRef.value as SkinHost).tagIcon != null
                    ) {
                        val string = SpannableString(" " + holder.skin.tag)
                        string.setSpan(ImageSpan((hostRef.value as SkinHost).tagIcon!!, 0), 0, 1, 17)
                        binding.setTitle(string)
                    } else {
                        binding.setTitle(holder.skin.name)
                    }
                }
                if (flags.imageChanged) {
                    // Same as kind 5, but the image comes from imgModel through the bitmap
                    // listener.
                    listener.position = position
                    holder.pendingRequest = (((hostRef.value as SkinHost).requestManager.d()
                        .y(holder.skin.imgModel)
                        .priority(Priority.IMMEDIATE) as RequestBuilder<*>)
                        .e(v3.k.c) as RequestBuilder<*>)
                        .w(listener)
                        .B(Int.MIN_VALUE, Int.MIN_VALUE)
                }
            }

            */
            /* FEEDS-LATER: the default kind's item event (an app.holders.CallbackHolder's app.events.PositionedCallback):
               nothing in this version posts it, and neither class is in the tree
            else -> ((target as CallbackHolder).callback as PositionedCallback).onItemEvent(position, payload)
            */
        }
    }
}
