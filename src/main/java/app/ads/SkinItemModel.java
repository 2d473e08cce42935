package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * A banner listener that does nothing: AdBannerTask puts it on the banner once the banner is in its
 * screen's layout, so the banner no longer holds the task and, through it, the screen.
 */
public final class SkinItemModel extends AdListener {
}
