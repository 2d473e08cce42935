package com.welrator.boysskins.utils.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * The size of the banners the screens show.
 */
public final class BannerSize {

	private BannerSize() {
	}

	/**
	 * An anchored adaptive banner as wide as the screen in the current orientation.
	 */
	public static AdSize adaptive(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int widthDp = (int) (metrics.widthPixels / metrics.density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
	}
}
