package ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import ai.ui.AiStateCollector;

import app.requests.ConsentState;
import app.viewer.ViewerListener;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;
import com.android.volley.VolleyError;
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_ai.ActivityAi;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

import saving.SaveSkinTask;

/**
 * The AI studio's callbacks, merged into one class; kind picks the role:
 * - 1: the prompt history sheet's answer ("PromptsHistorySheet": prompt) goes into the prompt field.
 * - 2 and 3: the AI config's answer and error (loadAiConfig). The config's freeGenerations says
 *   whether free generation is on (ConsentState.freeEnabled); the count of free uses left is the
 *   user's own (freeAiGenerations, from the daily streak rewards).
 * - 4: the add dialog's answer ("AddMySkinDialog": skinName, skinModel, bitmap): the chosen variant
 *   becomes a Custom skin, as the custom skins list saves one (SaveSkinTask.saveCustomSkin).
 * - 5: the opening spin of the 3D preview ended: the view model is no longer busy.
 * - 6: the window insets (the screen is laid out edge to edge): the app bar is padded by the
 *   system bars and the display cutout at the top and sides, the screen by the system bars at the
 *   bottom, as the other screens do.
 * (Kind 0, the image picker's result, waits with its caller.)
 */
public final class AiCallbacks implements FragmentResultListener, Response.Listener<String>,
        Response.ErrorListener, ViewerListener, OnApplyWindowInsetsListener {
    public final ActivityAi activity;
    public final int kind;

    public AiCallbacks(ActivityAi activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        if (kind == 1) {
            String prompt = bundle.getString("prompt");
            if (prompt != null) {
                activity.getPromptField().setText(prompt);
            }
            return;
        }
        Bitmap bitmap = bundle.getParcelable("bitmap");
        if (bitmap == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        String name = bundle.getString("skinName");
        String model = bundle.getString("skinModel");
        App.backgroundExecutor.execute(() -> SaveSkinTask.saveCustomSkin(context, bitmap, name, model));
    }

    @Override
    public void onResponse(String response) {
        try {
            ConsentState.freeEnabled = new JSONObject(response).optInt("freeGenerations", 0) > 0;
            // The Generate button's label shows no free uses while free generation is off: it is
            // drawn again with the new switch.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AiStateCollector(activity, 1).emit(ConsentState.freeCount, continuation));
        } catch (JSONException e) {
            Log.w("ActivityAi", "AI config unreadable", e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The config stays as it was; it is asked for again when the network comes back.
        Log.w("ActivityAi", "AI config failed", error);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        int side = Math.max(Math.max(cutout.left, systemBars.left), Math.max(cutout.right, systemBars.right));
        AppBarLayout appBar = activity.getBinding().appbar;
        appBar.setPadding(side, Math.max(cutout.top, systemBars.top), side, appBar.getPaddingBottom());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars.bottom);
        return insets;
    }

    @Override
    public void onViewerAction() {
        activity.getViewModel().isBusy().set(false);
    }
}
