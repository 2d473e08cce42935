package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
/* FEEDS-LATER: the mediation adapter's variant 2: the ads SDK's mediation internals (its adapter, remote listener, options and logging), not served.
import app.checks.ThreadCheck;
import app.logging.AdLog;
import app.mediation.AdEventListener;
*/
import app.runtime.Preconditions;

/* FEEDS-LATER: the mediation adapter's variant 2 (see above).
import com.google.android.gms.internal.ads.Cx;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.iu;
*/
import com.welrator.boysskins.activity_community.CommunityActivity;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity;

/**
 * Ad callback shared by several screens. Variant picks the behaviour, and the types behind host
 * and target depend on it. For banner variants, target is the banner AdView and host is the
 * activity whose banAdsLayout receives it. For variant 2, target is the mediation adapter and host
 * is never read.
 */
public final class AdBannerTask extends AdListener {
    // 0: UiActivity, 1: QuariRoActivity, 2: mediation adapter, otherwise CommunityActivity
    public final int variant;
    public final Object host;
    public final Object target;

    public AdBannerTask(int i, Object obj, Object obj2) {
        this.variant = i;
        this.host = obj;
        this.target = obj2;
    }

    private final void reset() {
    }

    @Override
    public void onAdClosed() {
        int i = this.variant;
        Object obj = this.target;
        // Only variant 2 reacts to a close; every other variant returns without doing anything.
        switch (i) {
            /* FEEDS-LATER: variant 2, the mediation adapter: the ads SDK's mediation internals, not served.
            case 2:
                iu adapter = (iu) (AdEventListener) obj;
                adapter.getClass();
                // The main-thread check runs before anything is logged or forwarded to the remote
                // listener.
                ThreadCheck.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.info("Adapter called onAdClosed.");
                // A RemoteException from the remote listener is logged and swallowed, so the
                // callback returns normally either way.
                try {
                    ((Mc) adapter.b).d();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            */
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adParams) {
        int i = this.variant;
        Object obj = this.target;
        Object obj2 = this.host;
        switch (i) {
            case 0:
                BaseAdView bannerAdView = (AdView) obj;
                ViewGroup viewGroup = ((UiActivity) obj2).banAdsLayout;
                // A null banAdsLayout is treated as a broken screen. The branch fails instead of
                // dropping the banner silently, and it never falls through into the next case.
                if (viewGroup != null) {
                    // ViewGroup.addView throws if the banner still has a parent, so a banner can
                    // be attached only while it is in no other layout.
                    viewGroup.addView(bannerAdView);
                    bannerAdView.setAdListener(new SkinItemModel());
                    return;
                }
                Preconditions.fail("banAdsLayout");
                throw null;
            case 1:
                BaseAdView bannerAdView2 = (AdView) obj;
                ViewGroup viewGroup2 = ((QuariRoActivity) obj2).banAdsLayout;
                if (viewGroup2 != null) {
                    viewGroup2.addView(bannerAdView2);
                    bannerAdView2.setAdListener(new SkinItemModel());
                    return;
                }
                Preconditions.fail("banAdsLayout");
                throw null;
            /* FEEDS-LATER: variant 2, the mediation adapter: the ads SDK's mediation internals, not served.
            case 2:
                ((iu) (AdEventListener) obj).o(adParams);
                return;
            */
            default:
                BaseAdView bannerAdView3 = (AdView) obj;
                CommunityActivity communityActivity = (CommunityActivity) obj2;
                ViewGroup viewGroup3 = communityActivity.banAdsLayout;
                if (viewGroup3 != null) {
                    viewGroup3.addView(bannerAdView3);
                    bannerAdView3.setAdListener(new SkinItemModel());
                    return;
                }
                Preconditions.fail("banAdsLayout");
                throw null;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.variant) {
            /* FEEDS-LATER: variant 2, the mediation adapter: the ads SDK's mediation internals, not served.
            case 2:
                iu adapter = (iu) (AdEventListener) this.target;
                adapter.getClass();
                ThreadCheck.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 options = (com.google.ads.mediation.a_2) adapter.c;
                // If adapter.d is absent, the impression is forwarded only when options exist and
                // options.m is set. If adapter.d is present, it is always forwarded.
                if (((Cx) adapter.d) == null) {
                    if (options == null) {
                        // Missing options are logged as a remote-call failure, and the impression
                        // is dropped.
                        AdLog.error("#007 Could not call remote method.", null);
                        return;
                    } else if (!options.m) {
                        AdLog.info("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLog.info("Adapter called onAdImpression.");
                try {
                    ((Mc) adapter.b).D1();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            */
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.variant) {
            case 0:
                BaseAdView bannerAdView = (AdView) this.target;
                UiActivity uiActivity = (UiActivity) this.host;
                ViewGroup viewGroup = uiActivity.banAdsLayout;
                if (viewGroup != null) {
                    viewGroup.addView(bannerAdView);
                    bannerAdView.setAdListener(new SkinItemModel());
                    // On a finishing activity the banner is still added, but the layout is neither
                    // animated nor made visible.
                    if (!uiActivity.isFinishing()) {
                        TranslateAnimation createSlideAnimation = android.support.v4.media.session.a_2.o();
                        // banAdsLayout is read again before each use, and every read fails on null
                        // like the first.
                        View view = uiActivity.banAdsLayout;
                        if (view == null) {
                            Preconditions.fail("banAdsLayout");
                            throw null;
                        }
                        view.startAnimation(createSlideAnimation);
                        View view2 = uiActivity.banAdsLayout;
                        if (view2 != null) {
                            // 0 is View.VISIBLE, so the layout is shown after the animation has
                            // been started on it.
                            view2.setVisibility(0);
                            return;
                        } else {
                            Preconditions.fail("banAdsLayout");
                            throw null;
                        }
                    }
                    return;
                }
                Preconditions.fail("banAdsLayout");
                throw null;
            case 1:
                BaseAdView bannerAdView2 = (AdView) this.target;
                QuariRoActivity quariRoActivity = (QuariRoActivity) this.host;
                ViewGroup viewGroup2 = quariRoActivity.banAdsLayout;
                if (viewGroup2 != null) {
                    viewGroup2.addView(bannerAdView2);
                    bannerAdView2.setAdListener(new SkinItemModel());
                    if (quariRoActivity.banAdsLayout != null && !quariRoActivity.isFinishing()) {
                        TranslateAnimation createSlideAnimation2 = android.support.v4.media.session.a_2.o();
                        View view3 = quariRoActivity.banAdsLayout;
                        if (view3 == null) {
                            Preconditions.fail("banAdsLayout");
                            throw null;
                        }
                        view3.startAnimation(createSlideAnimation2);
                        View view4 = quariRoActivity.banAdsLayout;
                        if (view4 != null) {
                            view4.setVisibility(0);
                            return;
                        } else {
                            Preconditions.fail("banAdsLayout");
                            throw null;
                        }
                    }
                    return;
                }
                Preconditions.fail("banAdsLayout");
                throw null;
            // Variant 2 has no view to show.
            case 2:
                return;
            default:
                BaseAdView bannerAdView3 = (AdView) this.target;
                CommunityActivity communityActivity = (CommunityActivity) this.host;
                ViewGroup viewGroup3 = communityActivity.banAdsLayout;
                if (viewGroup3 != null) {
                    viewGroup3.addView(bannerAdView3);
                    bannerAdView3.setAdListener(new SkinItemModel());
                    if (!communityActivity.isFinishing()) {
                        TranslateAnimation createSlideAnimation3 = android.support.v4.media.session.a_2.o();
                        View view5 = communityActivity.banAdsLayout;
                        if (view5 == null) {
                            Preconditions.fail("banAdsLayout");
                            throw null;
                        }
                        view5.startAnimation(createSlideAnimation3);
                        View view6 = communityActivity.banAdsLayout;
                        if (view6 != null) {
                            view6.setVisibility(0);
                            return;
                        } else {
                            Preconditions.fail("banAdsLayout");
                            throw null;
                        }
                    }
                    return;
                }
                Preconditions.fail("banAdsLayout");
                throw null;
        }
    }

    @Override
    public void onAdOpened() {
        // Only variant 2 forwards the open event.
        switch (this.variant) {
            /* FEEDS-LATER: variant 2, the mediation adapter: the ads SDK's mediation internals, not served.
            case 2:
                iu adapter = (iu) (AdEventListener) this.target;
                adapter.getClass();
                ThreadCheck.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.info("Adapter called onAdOpened.");
                try {
                    ((Mc) adapter.b).C1();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            */
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.variant) {
            /* FEEDS-LATER: variant 2, the mediation adapter: the ads SDK's mediation internals, not served.
            case 2:
                iu adapter = (iu) (AdEventListener) this.target;
                adapter.getClass();
                ThreadCheck.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 options = (com.google.ads.mediation.a_2) adapter.c;
                // This is the same gate as for impressions, but it tests options.n for clicks.
                if (((Cx) adapter.d) == null) {
                    if (options == null) {
                        AdLog.error("#007 Could not call remote method.", null);
                        return;
                    } else if (!options.n) {
                        AdLog.info("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLog.info("Adapter called onAdClicked.");
                try {
                    ((Mc) adapter.b).a();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            */
            default:
                return;
        }
    }
}
