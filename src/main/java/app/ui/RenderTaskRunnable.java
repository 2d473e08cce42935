/*
 * Runs one of seven deferred UI tasks chosen by kind: applying a typeface, invoking a bottom-sheet
 * behavior, delivering a navigation event, or rendering a skin bitmap for a view holder. Each
 * constructor fixes kind and fills the shared source, payload and version fields, whose meaning
 * depends on the kind. The four render kinds take the surface from the holder's host and render
 * the bitmap with the item's isAlex() flag. They apply the result only when the holder's version
 * still equals the one captured at construction, then post follow-up work to the host's handler
 * once the target is ready.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applovin.impl.sdk.network.f_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import app.binding.IconItemBindingBase;
import app.binding.ImageTarget;
import app.binding.ItemDetailBinding;
import app.future.BitmapFuture;
import app.gallery.BitmapRequestListener;
import app.gallery.SkinHost;
import app.gallery.ThumbnailViewHolder;
import app.navigation.NavigationHost;
import app.skinview.SkinHolder;
import app.skinview.ViewSkinHost;
import app.eldaza.PhotoItemHolder;
import app.eldaza.SkinAdapter;

import java.util.concurrent.ExecutionException;

public final class RenderTaskRunnable implements Runnable {
    // Selects which task run() performs; set by the constructor that was used.
    public final int kind;
    /**
     * The object the work is done on: a BitmapRequestListener for render kinds, the
     * BottomSheetBehavior for kind 3, the Typeface for kind 0, or the NavigationHost for kind 2.
     */
    public final Object source;
    /**
     * The bitmap to render for render kinds; for kinds 0, 2 and 3 the TextView, Bundle or View
     * respectively.
     */
    public final Object payload;
    /**
     * For render kinds, a snapshot of the holder's version used to drop stale results; otherwise a
     * plain int argument: the typeface style, the navigation event code, or the int handed to the
     * sheet behavior.
     */
    public final int version;

    // The trailing int, byte or char parameter only tells the overloads apart.
    public RenderTaskRunnable(BitmapRequestListener bitmapRequestListener, Bitmap bitmap, int n) {
        this.kind = 6;
        this.source = bitmapRequestListener;
        this.payload = bitmap;
        // The snapshot is taken now so run() can tell whether the PhotoItemHolder's version moved
        // on before rendering finished.
        this.version = ((PhotoItemHolder)bitmapRequestListener.holder).version;
    }

    public RenderTaskRunnable(BitmapRequestListener bitmapRequestListener, Bitmap bitmap, byte b) {
        this.kind = 4;
        this.source = bitmapRequestListener;
        this.payload = bitmap;
        this.version = ((SkinHolder)bitmapRequestListener.holder).version;
    }

    public RenderTaskRunnable(BitmapRequestListener bitmapRequestListener, Bitmap bitmap) {
        this.kind = 1;
        this.source = bitmapRequestListener;
        this.payload = bitmap;
        this.version = ((ThumbnailViewHolder)bitmapRequestListener.holder).version;
    }

    /**
     * Kind 5 has no case in run(), so it is served by the default branch.
     */
    public RenderTaskRunnable(BitmapRequestListener bitmapRequestListener, Bitmap bitmap, char c) {
        this.kind = 5;
        this.source = bitmapRequestListener;
        this.payload = bitmap;
        this.version = ((SkinHolder)bitmapRequestListener.holder).version;
    }

    public RenderTaskRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int n) {
        this.kind = 3;
        this.source = bottomSheetBehavior;
        this.payload = view;
        this.version = n;
    }

    /**
     * Roles are swapped here: payload holds the TextView and source the Typeface.
     */
    public RenderTaskRunnable(TextView textView, Typeface typeface, int n) {
        this.kind = 0;
        this.payload = textView;
        this.source = typeface;
        this.version = n;
    }

    public RenderTaskRunnable(int n, Bundle bundle, NavigationHost navigationHost) {
        this.kind = 2;
        this.source = navigationHost;
        this.version = n;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Handles kind 5 and any kind without its own case; the casts expect an
            // ItemDetailBinding target and a ViewSkinHost host, so other objects would throw
            // ClassCastException.
            default: {
                BitmapRequestListener bitmapRequestListener = (BitmapRequestListener)this.source;
                ItemDetailBinding itemDetailBinding = (ItemDetailBinding)bitmapRequestListener.target;
                SkinHolder skinHolder = (SkinHolder)bitmapRequestListener.holder;
                BmSurfaceView bmSurfaceView = ((ViewSkinHost)skinHolder.owner.host).surface;
                // With no surface or no bound item there is nothing to render, so the task ends
                // without changing the view.
                if (bmSurfaceView == null || skinHolder.item == null) break;
                BitmapFuture deferred = bmSurfaceView.renderBitmap((Bitmap)this.payload, skinHolder.item.isAlex());
                try {
                    // A null result or a version mismatch ends the task untouched; for example, a
                    // snapshot of 3 with the holder now at 4 drops the rendered drawable.
                    if (deferred.get() == null || skinHolder.version != this.version) break;
                    // The flag is set before the drawable is applied, so it is true even when the
                    // binding is not yet ready.
                    skinHolder.loaded = true;
                    itemDetailBinding.setIconTwo((Drawable)deferred.get());
                    // Follow-up work is posted to the host's handler only once the binding reports
                    // ready, so it runs on that handler's thread rather than this one.
                    if (!itemDetailBinding.isReady()) break;
                    ((ViewSkinHost)skinHolder.owner.host).handler.post(new f_2(17, itemDetailBinding));
                    break;
                }
                catch (ExecutionException | InterruptedException executionException) {}
                break;
            }
            case 3: {
                ((BottomSheetBehavior)this.source).w((View)this.payload, this.version, false);
                return;
            }
            case 0: {
                ((TextView)this.payload).setTypeface((Typeface)this.source, this.version);
                return;
            }
            case 6: {
                BitmapRequestListener bitmapRequestListener = (BitmapRequestListener)this.source;
                IconItemBindingBase iconItemBindingBase = (IconItemBindingBase)bitmapRequestListener.target;
                PhotoItemHolder photoItemHolder = (PhotoItemHolder)bitmapRequestListener.holder;
                // Same flow as the default branch, but for photo items hosted by a SkinAdapter;
                // the flag set on success is loading rather than loaded.
                BmSurfaceView bmSurfaceView = ((SkinAdapter)photoItemHolder.owner.host).surface;
                if (bmSurfaceView == null || photoItemHolder.item == null) break;
                BitmapFuture bitmapFuture = bmSurfaceView.renderBitmap((Bitmap)this.payload, photoItemHolder.item.isAlex());
                try {
                    if (bitmapFuture.get() == null || photoItemHolder.version != this.version) break;
                    photoItemHolder.loading = true;
                    iconItemBindingBase.setIconSelected((Drawable)bitmapFuture.get());
                    if (!iconItemBindingBase.isReady()) break;
                    ((SkinAdapter)photoItemHolder.owner.host).handler.post(new f_2(20, iconItemBindingBase));
                    break;
                }
                catch (ExecutionException | InterruptedException executionException) {}
                break;
            }
            // Kind 4 follows the default flow with an ImageTarget taking the place of the
            // ItemDetailBinding.
            case 4: {
                BitmapRequestListener bitmapRequestListener = (BitmapRequestListener)this.source;
                ImageTarget imageTarget = (ImageTarget)bitmapRequestListener.target;
                SkinHolder skinHolder = (SkinHolder)bitmapRequestListener.holder;
                BmSurfaceView bmSurfaceView = ((ViewSkinHost)skinHolder.owner.host).surface;
                if (bmSurfaceView == null || skinHolder.item == null) break;
                BitmapFuture bitmapFuture = bmSurfaceView.renderBitmap((Bitmap)this.payload, skinHolder.item.isAlex());
                try {
                    if (bitmapFuture.get() == null || skinHolder.version != this.version) break;
                    skinHolder.loaded = true;
                    imageTarget.setDrawable((Drawable)bitmapFuture.get());
                    if (!imageTarget.isReady()) break;
                    ((ViewSkinHost)skinHolder.owner.host).handler.post(new f_2(16, imageTarget));
                    break;
                }
                catch (ExecutionException | InterruptedException executionException) {}
                break;
            }
            case 2: {
                ((NavigationHost)this.source).callback.onNavigationEvent(this.version, (Bundle)this.payload);
                return;
            }
            // Thumbnail path with the same checks, taking its surface from a SkinHost; as the last
            // case, leaving the catch simply exits the switch.
            case 1: {
                BitmapRequestListener bitmapRequestListener = (BitmapRequestListener)this.source;
                ImageTarget imageTarget = (ImageTarget)bitmapRequestListener.target;
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder)bitmapRequestListener.holder;
                BmSurfaceView bmSurfaceView = ((SkinHost)thumbnailViewHolder.owner.host).surface;
                if (bmSurfaceView == null || thumbnailViewHolder.item == null) break;
                BitmapFuture bitmapFuture = bmSurfaceView.renderBitmap((Bitmap)this.payload, thumbnailViewHolder.item.isAlex());
                try {
                    if (bitmapFuture.get() == null || thumbnailViewHolder.version != this.version) break;
                    thumbnailViewHolder.loaded = true;
                    imageTarget.setDrawable((Drawable)bitmapFuture.get());
                    if (!imageTarget.isReady()) break;
                    ((SkinHost)thumbnailViewHolder.owner.host).handler.post(new f_2(16, imageTarget));
                    break;
                }
                catch (ExecutionException | InterruptedException executionException) {}
            }
        }
    }
}
