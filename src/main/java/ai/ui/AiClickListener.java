package ai.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.W_2;

import app.ads2.AdManager;
import app.ads2.RewardedEventHandler;
import app.aijob.SelectedModel;
import app.dispatch2.TaskDispatcher;
import app.render.RenderState;
import app.render.SkinRenderer;
import app.requests.ConsentState;
import app.skins2.SkinDialog;
import app.util.ResultFuture;
import app.viewbinding.ActivityAiBinding;

import c9.F_2;
import c9.x_2;

import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.Te;
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_ai.ActivityAi;

import f9.Y_2;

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
                activityAi.getViewModel().alexVoiceLive.h(false);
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
                    R8.k.d(string, "getString(...)");
                    activityAi.showToast(string);
                } else {
                    String prompt = Z8.g_2.u1(activityAi.getPromptField().getText().toString()).toString();
                    // An empty prompt makes the tap do nothing, with no toast.
                    if (prompt.length() != 0) {
                        Y_2 freeCountFlow = ConsentState.freeCountFlow;
                        // Free generation needs both a positive count and freeEnabled.
                        // AiStateCollector shows zero free uses when freeEnabled is off, so the
                        // button label and this test agree.
                        if (ConsentState.freeCount > 0 && ConsentState.freeEnabled) {
                            // lastMessage is stored before the job starts so AiToastCoroutine can
                            // put the same prompt back into the field later.
                            activityAi.getViewModel().lastMessage = prompt;
                            // Kind 0 makes AiGenerateCoroutine pass true to startGeneration; the
                            // ad path below uses kind 1, which passes false.
                            x_2.v(W_2.g(activityAi), F_2.a, null, new AiGenerateCoroutine(activityAi, prompt, null, 0), 2);
                        } else {
                            AdManager adManager = activityAi.adsManager;
                            if (adManager == null) {
                                R8.k.l("adsManager");
                                throw null;
                            }
                            // Holds whether an ad could be shown before generating
                            ResultFuture adShown = new ResultFuture();
                            // Every branch below sets adShown exactly once before it is read.
                            if (activityAi.isFinishing()) {
                                adShown.set(Boolean.FALSE);
                            } else {
                                // Ads are tried in order: primary, secondary, fallback. The first
                                // one present is shown and generation goes ahead.
                                Ne primaryAd = adManager.primaryAd;
                                if (primaryAd != null) {
                                    if (primaryAd != null && !activityAi.isFinishing()) {
                                        RewardedEventHandler handler = new RewardedEventHandler(adManager, true, 1);
                                        primaryAd.c.a = handler;
                                        primaryAd.b(activityAi, adManager);
                                    }
                                    adShown.set(Boolean.TRUE);
                                } else {
                                    Te secondaryAd = adManager.secondaryAd;
                                    if (secondaryAd != null) {
                                        if (secondaryAd != null && !activityAi.isFinishing()) {
                                            RewardedEventHandler handler = new RewardedEventHandler(adManager, true, 0);
                                            secondaryAd.c.a = handler;
                                            secondaryAd.b(activityAi, adManager);
                                        }
                                        // The secondary, fallback and loading branches call
                                        // setAdRequested(true); the primary branch does not.
                                        adManager.setAdRequested(true);
                                        adShown.set(Boolean.TRUE);
                                    } else if (adManager.fallbackAd != null) {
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
                            if ((Boolean) adShown.get()) {
                                activityAi.getViewModel().lastMessage = prompt;
                                x_2.v(W_2.g(activityAi), F_2.a, null, new AiGenerateCoroutine(activityAi, prompt, null, 1), 2);
                            } else {
                                // The same "ai_no_ads" string is used as item name and event name.
                                Bundle bundle = S4.b_2.j("item_name", "ai_no_ads");
                                App.analytics.logEvent(bundle, "ai_no_ads");
                                String string = activityAi.getString(2131952024);
                                R8.k.d(string, "getString(...)");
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
                activityAi.getViewModel().alexVoiceLive.h(true);
                break;
            }
            case 4: {
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                SelectedModel selectedModel = (SelectedModel) activityAi.getViewModel().jobResult.d();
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
                    dialog.a0(bundle);
                    dialog.i0(false);
                    dialog.k0(activityAi.q(), "AddMySkinDialog");
                }
                break;
            }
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
        }
    }
}
