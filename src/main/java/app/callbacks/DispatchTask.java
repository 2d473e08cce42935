/*
 * Wraps one of several deferred actions as a Runnable so it can be posted and run later. The int
 * variant picks the action, and three Object slots plus one boolean carry its arguments. Variant 0
 * hands a bitmap to a surface view's renderer, tied to a BitmapFuture through a LoadCallback, and
 * then asks the view to render. Variant 1 forwards to the event service, and the remaining
 * variants forward to static helpers with ad listener arguments. Each slot is cast in run() to the
 * type that variant expects.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import java.util.Map;

import app.futures.BitmapFuture;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final boolean flag;
    /**
     * The object acted on: the surface view for variant 0, the event service for variant 1, and
     * for every other variant the listener handed to the helper.
     */
    public final Object target;
    public final Object second;
    // Selects which action run() performs
    public final int variant;

    /**
     * General constructor, used for the listener variants. The caller must pair the variant with
     * objects of the matching types, or the casts in run() throw ClassCastException.
     */
    public DispatchTask(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.variant = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 to 6 are matched explicitly; every other value, including 7 and any negative
        // number, falls through to the default branch with the rewarded listener.
        switch (this.variant) {
            case 0:
                BmSurfaceView bmSurfaceView = (BmSurfaceView) this.target;
                Object obj = this.first;
                Bitmap bitmap = (Bitmap) obj;
                Object obj2 = this.second;
                BitmapFuture future = (BitmapFuture) obj2;
                BitmapLoader bitmapLoader = bmSurfaceView.renderer;
                boolean z = this.flag;
                // The callback's onBitmapLoaded sets the future to the loaded drawable unless the
                // future has already been cancelled.
                LoadCallback loadCallback = new LoadCallback(future, 0);
                bitmapLoader.loadBitmap(bitmap, z, loadCallback);
                // Rendering is requested only after the bitmap has been passed to the renderer.
                bmSurfaceView.requestRender();
                return;
            case 1:
                EventServiceImpl.a((EventServiceImpl) this.target, (String) this.first, (Map) this.second, this.flag);
                return;
            case 2:
                t2_2.M(this.flag, (MaxAdListener) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 3:
                t2_2.g(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.first, (MaxAd) this.second);
                return;
            case 4:
                t2_2.o(this.flag, (MaxAdListener) this.target, (MaxAd) this.first, (MaxError) this.second);
                return;
            case 5:
                t2_2.f(this.flag, (MaxNativeAdListener) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 6:
                t2_2.L(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.first, (MaxAd) this.second);
                return;
            default:
                t2_2.e(this.flag, (MaxRewardedAdListener) this.target, (MaxAd) this.first, (MaxReward) this.second);
                return;
        }
    }

    /**
     * Shortcut for variant 1. The event service, name, map and flag land in target, first, second
     * and flag, which is the order run() reads them back.
     */
    public DispatchTask(EventServiceImpl eventService, String name, Map map, boolean z) {
        this.variant = 1;
        this.target = eventService;
        this.first = name;
        this.second = map;
        this.flag = z;
    }

    /**
     * Shortcut for variant 0. The flag comes before the future in this parameter list, but second
     * still receives the future that run() casts to BitmapFuture.
     */
    public DispatchTask(BmSurfaceView bmSurfaceView, Bitmap bitmap, boolean z, BitmapFuture future) {
        this.variant = 0;
        this.target = bmSurfaceView;
        this.first = bitmap;
        this.flag = z;
        this.second = future;
    }
}
