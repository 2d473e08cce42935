package ai.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads2.AdManager;
import app.ads2.RewardedEventHandler;
import app.aijob.SelectedModel;
/* FEEDS-LATER: imports of the 3D preview's buttons (kinds 5, 6 and the zoom, fenced below).
import app.dispatch2.TaskDispatcher;
import app.render.RenderState;
import app.render.SkinRenderer;
*/
import app.requests.ConsentState;
import app.skins2.SkinDialog;
import app.futures.BitmapFuture;
/* FEEDS-LATER: (continued)
import app.viewbinding.ActivityAiBinding;
*/

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_ai.ActivityAi;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class serves several ActivityAi buttons. The kind fixed at construction picks the
 * action; kinds 0 to 6 have their own branch and any other value takes the zoom branch.
 */
public final class AiClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityAi activity;

    public AiClickListener(ActivityAi activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 3 set alexVoiceLive to false and true. AiStateCallback reads it as the
            // flag passed to setSkin when a new model arrives.
            case 0: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                activityAi.getViewModel().getAlexVoiceLive().setValue(false);
                break;
            }
            case 1: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                android.support.v4.media.session.a_2.J(activityAi.getApplicationContext(), activityAi.getPromptField());
                // When this check fails the user only sees a toast; the prompt is not read and
                // nothing is started.
                if (!android.support.v4.media.session.a_2.O(activityAi.getApplicationContext())) {
                    String string = activityAi.getString(2131952026);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activityAi.showToast(string);
                } else {
                    String prompt = StringsKt.trim(activityAi.getPromptField().getText().toString()).toString();
                    // An empty prompt makes the tap do nothing, with no toast.
                    if (prompt.length() != 0) {
                        MutableStateFlow freeCountFlow = ConsentState.freeCountFlow;
                        // Free generation needs both a positive count and freeEnabled.
                        // AiStateCollector shows zero free uses when freeEnabled is off, so the
                        // button label and this test agree.
                        if (ConsentState.freeCount > 0 && ConsentState.freeEnabled) {
                            // lastMessage is stored before the job starts so AiToastCoroutine can
                            // put the same prompt back into the field later.
                            activityAi.getViewModel().lastMessage = prompt;
                            // Kind 0 makes AiGenerateCoroutine pass true to startGeneration; the
                            // ad path below uses kind 1, which passes false.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityAi), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AiGenerateCoroutine(activityAi, prompt, null, 0));
                        } else {
                            AdManager adManager = activityAi.adsManager;
                            if (adManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                                throw null;
                            }
                            // Holds whether an ad could be shown before generating
                            BitmapFuture adShown = new BitmapFuture();
                            // Every branch below sets adShown exactly once before it is read.
                            if (activityAi.isFinishing()) {
                                adShown.set(Boolean.FALSE);
                            } else {
                                // Ads are tried in order: primary, secondary, fallback. The first
                                // one present is shown and generation goes ahead.
                                RewardedInterstitialAd primaryAd = adManager.nativeAd;
                                if (primaryAd != null) {
                                    if (primaryAd != null && !activityAi.isFinishing()) {
                                        RewardedEventHandler handler = new RewardedEventHandler(adManager, true, 1);
                                        primaryAd.setFullScreenContentCallback(handler);
                                        primaryAd.show(activityAi, adManager);
                                    }
                                    adShown.set(Boolean.TRUE);
                                } else {
                                    RewardedAd secondaryAd = adManager.rewardedAd;
                                    if (secondaryAd != null) {
                                        if (secondaryAd != null && !activityAi.isFinishing()) {
                                            RewardedEventHandler handler = new RewardedEventHandler(adManager, true, 0);
                                            secondaryAd.setFullScreenContentCallback(handler);
                                            secondaryAd.show(activityAi, adManager);
                                        }
                                        // The secondary, fallback and loading branches call
                                        // setAdRequested(true); the primary branch does not.
                                        adManager.setAdRequested(true);
                                        adShown.set(Boolean.TRUE);
                                    } else if (adManager.interstitialAd != null) {
                                        adManager.showFallbackAd(activityAi, true);
                                        adManager.setAdRequested(true);
                                        adShown.set(Boolean.TRUE);
                                    } else {
                                        // With no ad available, ads are requested and this tap
                                        // ends with the no-ads toast; generation needs another
                                        // tap.
                                        adManager.loadAds();
                                        adManager.setAdRequested(true);
                                        adShown.set(Boolean.FALSE);
                                    }
                                }
                            }
                            if ((Boolean) adShown.join()) {
                                activityAi.getViewModel().lastMessage = prompt;
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityAi), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AiGenerateCoroutine(activityAi, prompt, null, 1));
                            } else {
                                // The same "ai_no_ads" string is used as item name and event name.
                                Bundle bundle = BundleKt.bundleOf(new Pair<>("item_name", "ai_no_ads"));
                                App.analytics.logEvent("ai_no_ads", bundle);
                                String string = activityAi.getString(2131952024);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                activityAi.showToast(string);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                // keepPolling is cleared before cancelGeneration, the same order AiStateCollector
                // uses when its flag turns false.
                activityAi.getViewModel().keepPolling = false;
                activityAi.getViewModel().cancelGeneration();
                break;
            }
            case 3: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                activityAi.getViewModel().getAlexVoiceLive().setValue(true);
                break;
            }
            case 4: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                SelectedModel selectedModel = (SelectedModel) activityAi.getViewModel().getJobResult().getValue();
                // Nothing happens when there is no job result.
                if (selectedModel != null) {
                    Bitmap bitmap = selectedModel.bitmap;
                    // An immutable bitmap is copied into a mutable one before it goes to
                    // SkinDialog. getConfig() can return null, and ARGB_8888 is used then.
                    if (!bitmap.isMutable()) {
                        Bitmap.Config config = bitmap.getConfig();
                        bitmap = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bitmap", bitmap);
                    bundle.putBoolean("showPreview", false);
                    SkinDialog dialog = new SkinDialog();
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(activityAi.getSupportFragmentManager(), "AddMySkinDialog");
                }
                break;
            }
/* FEEDS-LATER: the 3D preview's buttons: kinds 5 and 6 (run, rotate) set the 3D renderer's static
   animation and rotation flags (app.render.SkinRenderer, RenderState: the flat stand-in renderer
   skinview.SkinRenderer has them under other names, about 7 lines to mend); the zoom (the default
   kind) hands the renderer a TaskDispatcher kind 17, fenced there (it reads another version's
   ActivityAi members), and zoom fields the stand-in lacks.
            case 5: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                activityAi.getRenderer();
                activityAi.getRenderer();
                boolean wasEnabled = SkinRenderer.animationEnabled;
                boolean enabled = !wasEnabled;
                // animationRestarted is set only when animation goes from off to on; turning it
                // off leaves it untouched.
                if (!wasEnabled) {
                    RenderState.animationRestarted = true;
                }
                SkinRenderer.animationEnabled = enabled;
                ActivityAiBinding binding = activityAi.getBinding();
                activityAi.getRenderer();
                // The binding reads the static field after the write, so the shown state matches
                // the renderer's flag.
                binding.setAnimationEnabled(SkinRenderer.animationEnabled);
                break;
            }
            case 6: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                activityAi.getRenderer();
                activityAi.getRenderer();
                // rotationEnabled is a static flag, so every SkinRenderer sees the flip.
                SkinRenderer.rotationEnabled ^= true;
                break;
            }
            default: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                SelectedModel selectedModel = (SelectedModel) activityAi.getViewModel().jobResult.d();
                // Without a job result no zoom is started.
                if (selectedModel == null) break;
                int orientation = activityAi.getResources().getConfiguration().orientation;
                activityAi.getRenderer();
                float distance = SkinRenderer.baseDistance(orientation, true);
                SkinRenderer renderer = activityAi.getRenderer();
                // The zoom runs from distance to distance + 2000, e.g. a base distance of 600
                // gives 600 to 2600. pendingAction holds a TaskDispatcher built with this activity
                // and model.
                renderer.pendingAction = new TaskDispatcher(17, activityAi, selectedModel);
                renderer.zoomStart = distance;
                renderer.zoomEnd = 2000 + distance;
            }
*/
        }
    }
}
