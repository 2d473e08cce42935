package app.ui.scroll;

/* FEEDS-LATER: imports of the fenced cases below: the card bindings of the fenced holder binds (app.binding.IconItemBindingBase, SkinItemBinding, BannerItemBinding, out with their holders; RvSkinItemBinding, RvPickItemBinding) and favorite.FavoriteFragment (kind 2)
import app.binding.SkinPreviewBinding;
import app.binding.RvSkinItemBinding;
import app.binding.IconItemBindingBase;
import app.binding.SkinItemBinding;
import app.binding.ImageTarget;
import app.binding.ActionItemBindingImpl;
import app.binding.BannerItemBinding;
import app.binding.RvPickItemBinding;

*/
import favorite.MainFragment;
/* FEEDS-LATER: (continued)
import favorite.FavoriteFragment;
*/

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
/* FEEDS-LATER: material sidesheet (kind 1): SideSheetBehavior is in a later material than the served 1.6.0
import com.google.android.material.sidesheet.SideSheetBehavior;
*/
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
/* FEEDS-LATER: kind 8, the one-pack screen's skin count: its app.callbacks.ActivityCallback is absent and nothing in this version posts it
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;
*/
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

/* FEEDS-LATER: imports of the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
import app.selection.SkinCardBinder;
*/

import java.io.File;

/* FEEDS-LATER: imports of the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
import app.cache.CacheStrategy;
*/

import app.gallery.SkinHost;
/* FEEDS-LATER: imports of the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
import app.gallery.ThumbnailViewHolder;
import app.gallery.ImageRequestListener;
import app.gallery.BitmapRequestListener;
*/
import app.gallery.ControlAdapter;

/* FEEDS-LATER: imports of the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
import app.model.SkinCategory;
*/

/* FEEDS-LATER: imports of the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
import app.eldaza.PhotoItemHolder;
import app.eldaza.VideoItemHolder;
*/
import app.eldaza.SkinAdapter;

import app.community.CommunityFragmentBase;

/* FEEDS-LATER: kind 8, the one-pack screen's skin count (see there)
import app.callbacks.ActivityCallback;
*/

import androidx.core.content.res.ResourcesCompat;

import app.checks.Preconditions;

/* FEEDS-LATER: imports of the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
import app.request.ImageRequestHandle;
*/

/**
 * Posted action for several targets. Kind picks the action, and arg1 is its single int argument
 * (thickness, state, padding, mode, count or position).
 */
public final class ViewRunnable implements Runnable {
    // Selects which of the merged actions runs.
    public final int kind;
    public final int arg1;
    public final Object item;

    public ViewRunnable(Object obj, int arg1, int kind) {
        this.kind = kind;
        this.item = obj;
        this.arg1 = arg1;
    }

    /**
     * Rebinds a recycled preview card to its item and starts a new image load for position arg1.
     */
/* FEEDS-LATER: the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
    private final void bindPreviewCard() {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) this.item;
        int position = this.arg1;
        ImageRequestHandle previous = thumbnailViewHolder.loadingState;
        // Cancels the request left from the holder's previous bind, so a late result cannot land
        // in a card that now shows another item.
        if (previous != null) {
            ((SkinHost) thumbnailViewHolder.owner.host).requestManager.l(previous);
            thumbnailViewHolder.loadingState = null;
        }
        thumbnailViewHolder.loaded = false;
        // The tag with its icon is shown only when the tag is non-empty, differs from the name and
        // the icon exists. Otherwise the plain name is shown.
        if (TextUtils.isEmpty(thumbnailViewHolder.item.getTag()) || thumbnailViewHolder.item.getTag().equals(thumbnailViewHolder.item.getName()) || ((SkinHost) thumbnailViewHolder.owner.host).tagIcon == null) {
            ((SkinPreviewBinding) thumbnailViewHolder.target).setName(thumbnailViewHolder.item.getName());
        } else {
            // The leading space is the character the ImageSpan covers (span 0..1, flag 17 is
            // SPAN_INCLUSIVE_EXCLUSIVE). Example: tag "New" becomes " New", with the icon in place
            // of the space.
            SpannableString spannableString = new SpannableString(" " + thumbnailViewHolder.item.getTag());
            spannableString.setSpan(new ImageSpan(((SkinHost) thumbnailViewHolder.owner.host).tagIcon, 0), 0, 1, 17);
            ((SkinPreviewBinding) thumbnailViewHolder.target).setName(spannableString);
        }
        SkinPreviewBinding previewBinding = (SkinPreviewBinding) thumbnailViewHolder.target;
        Boolean hd = thumbnailViewHolder.item.isHd();
        RvSkinItemBinding rvSkinItemBinding = (RvSkinItemBinding) previewBinding;
        rvSkinItemBinding.hd = hd;
        // The hd bit is set in dirtyFlags under the binding's own lock.
        synchronized (rvSkinItemBinding) {
            rvSkinItemBinding.dirtyFlags |= 4L;
        }
        rvSkinItemBinding.c(13);
        rvSkinItemBinding.l();
        thumbnailViewHolder.loading = true;
        ((ImageRequestListener) thumbnailViewHolder.listener).position = position;
        // The model is appended as a query, so the same preview URL with another model gives a
        // different request string. The listener's position is set just above, before the load
        // starts.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((SkinHost) thumbnailViewHolder.owner.host).requestManager.o(thumbnailViewHolder.item.getImgPreview() + "?" + thumbnailViewHolder.item.getModel()).priority(Priority.IMMEDIATE)).w((ImageRequestListener) thumbnailViewHolder.listener).o(((SkinHost) thumbnailViewHolder.owner.host).placeholder);
        int size = App.toolbarHeight;
        // The handle is kept so the next bind of this holder can cancel it.
        thumbnailViewHolder.loadingState = request.B(size, size);
    }
*/

    /**
     * Like bindPreviewCard, but loads getImgModel() with the WEB cache strategy and a
     * BitmapRequestListener.
     */
/* FEEDS-LATER: the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
    private final void bindImageCard() {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) this.item;
        int position = this.arg1;
        ImageRequestHandle previous = thumbnailViewHolder.loadingState;
        if (previous != null) {
            ((SkinHost) thumbnailViewHolder.owner.host).requestManager.l(previous);
            thumbnailViewHolder.loadingState = null;
        }
        thumbnailViewHolder.loaded = false;
        // Same label rule as bindPreviewCard.
        if (TextUtils.isEmpty(thumbnailViewHolder.item.getTag()) || thumbnailViewHolder.item.getTag().equals(thumbnailViewHolder.item.getName()) || ((SkinHost) thumbnailViewHolder.owner.host).tagIcon == null) {
            ((ImageTarget) thumbnailViewHolder.target).setName(thumbnailViewHolder.item.getName());
        } else {
            SpannableString spannableString = new SpannableString(" " + thumbnailViewHolder.item.getTag());
            spannableString.setSpan(new ImageSpan(((SkinHost) thumbnailViewHolder.owner.host).tagIcon, 0), 0, 1, 17);
            ((ImageTarget) thumbnailViewHolder.target).setName(spannableString);
        }
        thumbnailViewHolder.loading = true;
        ImageTarget imageTarget = (ImageTarget) thumbnailViewHolder.target;
        Boolean hd = thumbnailViewHolder.item.isHd();
        ActionItemBindingImpl actionItemBinding = (ActionItemBindingImpl) imageTarget;
        actionItemBinding.hd = hd;
        synchronized (actionItemBinding) {
            actionItemBinding.dirtyFlags |= 4L;
        }
        actionItemBinding.c(13);
        actionItemBinding.l();
        ((BitmapRequestListener) thumbnailViewHolder.listener).position = position;
        thumbnailViewHolder.loadingState = ((RequestBuilder) ((RequestBuilder) ((SkinHost) thumbnailViewHolder.owner.host).requestManager.d().y(thumbnailViewHolder.item.getImgModel()).priority(Priority.IMMEDIATE)).e(CacheStrategy.WEB)).w((BitmapRequestListener) thumbnailViewHolder.listener).B(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
*/

    /**
     * Binds a photo card in this order: selection icons, label, hd flag, active flag, then an
     * image load from the network for Web items or from skinsDir otherwise.
     */
/* FEEDS-LATER: the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
    private final void bindWebCard() {
        PhotoItemHolder photoItemHolder = (PhotoItemHolder) this.item;
        int position = this.arg1;
        ImageRequestHandle pending = photoItemHolder.loader;
        // Cancels the earlier request before anything else, so a stale image cannot arrive after
        // rebinding.
        if (pending != null) {
            ((SkinAdapter) photoItemHolder.owner.host).requestManager.l(pending);
            photoItemHolder.loader = null;
        }
        photoItemHolder.loading = false;
        boolean isSelected = SkinCardBinder.isSelected(photoItemHolder.owner, photoItemHolder.item);
        photoItemHolder.selected = isSelected;
        // Selected cards get the selected icon pair and others the unselected pair. The flag is
        // also stored on the holder.
        if (isSelected) {
            photoItemHolder.viewBinding.setIconDisabled(((SkinAdapter) photoItemHolder.owner.host).selectedPrimary);
            photoItemHolder.viewBinding.setIconNormal(((SkinAdapter) photoItemHolder.owner.host).selectedSecondary);
        } else {
            photoItemHolder.viewBinding.setIconDisabled(((SkinAdapter) photoItemHolder.owner.host).unselectedPrimary);
            photoItemHolder.viewBinding.setIconNormal(((SkinAdapter) photoItemHolder.owner.host).unselectedSecondary);
        }
        // Unlike the thumbnail cards, a non-null name always wins, and the tag with its icon is
        // used only when the name is null and a tag exists. With neither, the label is the
        // native_id string, a space and the web id, e.g. "<text> 42".
        if (photoItemHolder.item.getTag() == null || photoItemHolder.item.getName() != null) {
            photoItemHolder.viewBinding.setLabel(photoItemHolder.item.getName() == null ? ((SkinAdapter) photoItemHolder.owner.host).context.getString(R.string.native_id) + " " + photoItemHolder.item.getWebId() : photoItemHolder.item.getName());
        } else {
            SpannableString spannableString = new SpannableString(" " + photoItemHolder.item.getTag());
            spannableString.setSpan(new ImageSpan(((SkinAdapter) photoItemHolder.owner.host).tagIcon, 0), 0, 1, 17);
            photoItemHolder.viewBinding.setLabel(spannableString);
        }
        Boolean hd = photoItemHolder.item.isHd();
        IconItemBindingBase iconItemBindingBase = photoItemHolder.viewBinding;
        SkinItemBinding skinItemBinding = (SkinItemBinding) iconItemBindingBase;
        skinItemBinding.hd = hd;
        synchronized (skinItemBinding) {
            // This binding keeps its hd bit at 16 in dirtyFlags, not 4.
            skinItemBinding.dirtyFlags |= 16;
        }
        skinItemBinding.c(13);
        ((SkinItemBinding) iconItemBindingBase).l();
        photoItemHolder.viewBinding.setActive(((SkinAdapter) photoItemHolder.owner.host).active);
        photoItemHolder.loadCallback.position = position;
        // Web items load getImgModel() with the WEB strategy. All others read <fileName>.png from
        // skinsDir with the FILE strategy.
        if (photoItemHolder.item.getCategory().equals(SkinCategory.Web.getValue())) {
            pending = ((RequestBuilder) ((RequestBuilder) ((SkinAdapter) photoItemHolder.owner.host).requestManager.d().y(photoItemHolder.item.getImgModel()).priority(Priority.IMMEDIATE)).e(CacheStrategy.WEB)).w(photoItemHolder.loadCallback).B(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
            File file = new File(((SkinAdapter) photoItemHolder.owner.host).skinsDir, photoItemHolder.item.getFileName() + ".png");
            pending = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((SkinAdapter) photoItemHolder.owner.host).requestManager.d().x(file).priority(Priority.IMMEDIATE)).e(CacheStrategy.FILE)).m()).w(photoItemHolder.loadCallback).B(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        // Stored so the next bind can cancel this request.
        photoItemHolder.loader = pending;
    }
*/

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns or throws right after its action, so only one action runs per post.
        switch (this.kind) {
            case 0:
                ((MyScrollBar) this.item).setBarThickness(this.arg1);
                return;
/* FEEDS-LATER: material sidesheet (kind 1): SideSheetBehavior is in a later material than the served 1.6.0
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.item;
                int state = this.arg1;
                // Nothing happens when the view from the reference is null.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.h(view, state, false);
                    return;
                }
                return;
*/
/* FEEDS-LATER: the favourites' bottom padding (kind 2): FavoriteFragment's recyclerView read as a Java field, 2 lines to mend
            case 2:
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.item;
                int favoritePadding = this.arg1;
                View favoriteList = favoriteFragment.recyclerView;
                // throwUninitialized is expected to throw, and the throw null after it ends the
                // branch either way, so a missing list is never padded.
                if (favoriteList == null) {
                    Preconditions.throwUninitialized("recyclerView");
                    throw null;
                }
                // Only bottom padding is applied. The other three sides are set to 0, replacing
                // any earlier padding.
                favoriteList.setPadding(0, 0, 0, favoritePadding);
                RecyclerView favoriteRecycler = favoriteFragment.recyclerView;
                if (favoriteRecycler == null) {
                    Preconditions.throwUninitialized("recyclerView");
                    throw null;
                }
                favoriteRecycler.requestLayout();
                return;
*/
            case 3:
                MainFragment mainFragment = (MainFragment) this.item;
                int mainPadding = this.arg1;
                // There is no null check here, unlike kind 2.
                mainFragment.getRecyclerView().setPadding(0, 0, 0, mainPadding);
                mainFragment.getRecyclerView().requestLayout();
                return;
            case 4:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.item, this.arg1);
                return;
            case 5:
                com.applovin.impl.sdk.i_2.b((com.applovin.impl.sdk.i_2.a_2) this.item, this.arg1);
                return;
            case 6:
                MaxAdPlacer.a((MaxAdPlacer) this.item, this.arg1);
                return;
            case 7:
                CommunityFragmentBase communityFragmentBase = (CommunityFragmentBase) this.item;
                int mode = this.arg1;
                ControlAdapter controlAdapter = communityFragmentBase.footerAdapter;
                if (controlAdapter != null) {
                    controlAdapter.mode = mode;
                    // Notifies only the first item, with a non-null payload that lets the adapter
                    // rebind it partially.
                    controlAdapter.notifyItemChanged(0, Boolean.TRUE);
                    return;
                }
                // A missing footer adapter throws instead of being skipped.
                Preconditions.throwUninitialized("footerAdapter");
                throw null;
/* FEEDS-LATER: kind 8, the one-pack screen's skin count: its app.callbacks.ActivityCallback is absent and nothing in this version posts it
            case 8:
                ActivityCallback activityCallback = (ActivityCallback) this.item;
                NorvaTraActivity norvaTraActivity = (NorvaTraActivity) activityCallback.activity;
                norvaTraActivity.updateSkinCount(this.arg1);
                return;
*/
            case 9:
                ((ResourcesCompat.FontCallback) this.item).onFontRetrievalFailed(this.arg1);
                return;
/* FEEDS-LATER: the holders' card binds of other screens still out: app.gallery.ThumbnailViewHolder with ImageRequestListener and BitmapRequestListener (kinds 10, 11), app.eldaza.PhotoItemHolder and VideoItemHolder (kind 12 and the default kind)
            case 10:
                bindPreviewCard();
                return;
            case 11:
                bindImageCard();
                return;
            case 12:
                bindWebCard();
                return;
            default:
                // The default kind binds a video card like bindWebCard, with the same label rule.
                // It loads getImgPreview() plus "?" and the model for Web items, or
                // <fileName>_preview.png from skinsDir otherwise, both passing the host's
                // placeholder and App.toolbarHeight for width and height.
                VideoItemHolder videoItemHolder = (VideoItemHolder) this.item;
                int position2 = this.arg1;
                ImageRequestHandle previous = videoItemHolder.loader;
                if (previous != null) {
                    ((SkinAdapter) videoItemHolder.owner.host).requestManager.l(previous);
                    videoItemHolder.loader = null;
                }
                videoItemHolder.loading = false;
                boolean isSelected = SkinCardBinder.isSelected(videoItemHolder.owner, videoItemHolder.item);
                videoItemHolder.selected = isSelected;
                if (isSelected) {
                    videoItemHolder.viewBinding.setIconTwo(((SkinAdapter) videoItemHolder.owner.host).selectedPrimary);
                    videoItemHolder.viewBinding.setIconOne(((SkinAdapter) videoItemHolder.owner.host).selectedSecondary);
                } else {
                    videoItemHolder.viewBinding.setIconTwo(((SkinAdapter) videoItemHolder.owner.host).unselectedPrimary);
                    videoItemHolder.viewBinding.setIconOne(((SkinAdapter) videoItemHolder.owner.host).unselectedSecondary);
                }
                if (videoItemHolder.item.getTag() == null || videoItemHolder.item.getName() != null) {
                    videoItemHolder.viewBinding.setTitle(videoItemHolder.item.getName() == null ? ((SkinAdapter) videoItemHolder.owner.host).context.getString(R.string.native_id) + " " + videoItemHolder.item.getWebId() : videoItemHolder.item.getName());
                } else {
                    SpannableString spannableString = new SpannableString(" " + videoItemHolder.item.getTag());
                    spannableString.setSpan(new ImageSpan(((SkinAdapter) videoItemHolder.owner.host).tagIcon, 0), 0, 1, 17);
                    videoItemHolder.viewBinding.setTitle(spannableString);
                }
                Boolean hd = videoItemHolder.item.isHd();
                BannerItemBinding bannerItemBinding = videoItemHolder.viewBinding;
                RvPickItemBinding rvPickItemBinding = (RvPickItemBinding) bannerItemBinding;
                rvPickItemBinding.hd = hd;
                synchronized (rvPickItemBinding) {
                    // This binding also uses bit 16 for hd.
                    rvPickItemBinding.dirtyFlags |= 16;
                }
                rvPickItemBinding.c(13);
                ((RvPickItemBinding) bannerItemBinding).l();
                videoItemHolder.viewBinding.setFlagOne(((SkinAdapter) videoItemHolder.owner.host).active);
                videoItemHolder.loadCallback.position = position2;
                ImageRequestHandle previewHandle;
                if (videoItemHolder.item.getCategory().equals(SkinCategory.Web.getValue())) {
                    RequestBuilder webRequest = (RequestBuilder) ((RequestBuilder) ((SkinAdapter) videoItemHolder.owner.host).requestManager.o(videoItemHolder.item.getImgPreview() + "?" + videoItemHolder.item.getModel()).priority(Priority.IMMEDIATE)).w(videoItemHolder.loadCallback).o(((SkinAdapter) videoItemHolder.owner.host).placeholder);
                    int webSize = App.toolbarHeight;
                    previewHandle = webRequest.B(webSize, webSize);
                } else {
                    File file2 = new File(((SkinAdapter) videoItemHolder.owner.host).skinsDir, videoItemHolder.item.getFileName() + "_preview.png");
                    RequestBuilder fileRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((SkinAdapter) videoItemHolder.owner.host).requestManager.n(file2).priority(Priority.IMMEDIATE)).e(CacheStrategy.FILE)).m()).w(videoItemHolder.loadCallback).o(((SkinAdapter) videoItemHolder.owner.host).placeholder);
                    int fileSize = App.toolbarHeight;
                    previewHandle = fileRequest.B(fileSize, fileSize);
                }
                videoItemHolder.loader = previewHandle;
                return;
*/
        }
    }
}
