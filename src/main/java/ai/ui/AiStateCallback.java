package ai.ui;

import C3.F_2;

import C8.z_2;

import app.aijob.JobUiState;
import app.aijob.SelectedModel;

import com.welrator.boysskins.activity_ai.ActivityAi;

import java.util.List;

/**
 * Observer callback for ActivityAi. Kinds 0 to 3 have their own handler; any other kind treats the
 * value as a JobUiState.
 */
public final class AiStateCallback implements Q8.c_2 {
    public final int kind;
    public final ActivityAi activity;

    public AiStateCallback(ActivityAi activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        z_2 unit = z_2.a;
        ActivityAi activity = this.activity;
        switch (kind) {
            case 0: {
                boolean value = ((Boolean) object).booleanValue();
                int mode = ActivityAi.defaultMode;
                // onEmptyPrompt runs only when the value is true and the view model's prompt is
                // empty.
                if (value && activity.getViewModel().prompt.length() == 0) {
                    activity.onEmptyPrompt();
                }
                return unit;
            }
            case 1: {
                String string = (String) object;
                int mode = ActivityAi.defaultMode;
                R8.k.e(string, "selectedText");
                activity.getPromptField().setText(string);
                return unit;
            }
            case 2: {
                SelectedModel selectedModel = (SelectedModel) object;
                int mode = ActivityAi.defaultMode;
                // A null model pauses the GL surface. A new model is drawn with the current
                // alexVoiceLive flag, where null counts as false, and the surface is resumed.
                if (selectedModel != null) {
                    boolean isAlexVoice = R8.k.a(activity.getViewModel().alexVoiceLive.d(), Boolean.TRUE);
                    activity.getRenderer().setSkin(selectedModel.bitmap, isAlexVoice, true);
                    activity.getGlSurfaceView().onResume();
                } else {
                    activity.getGlSurfaceView().onPause();
                }
                return unit;
            }
            case 3: {
                List list = (List) object;
                int mode = ActivityAi.defaultMode;
                SkinAdapter adapter = activity.adapterVariants;
                if (adapter != null) {
                    // The list replaces the adapter's items, and every position from 0 to its size
                    // is marked changed with a payload.
                    R8.k.b(list);
                    adapter.items = list;
                    adapter.notifyItemRangeChanged(0, list.size(), Boolean.TRUE);
                } else {
                    R8.k.l("adapterVariants");
                    throw null;
                }
                return unit;
            }
        }
        JobUiState jobUiState = (JobUiState) object;
        int mode = ActivityAi.defaultMode;
        // A null state maps to -1 and, like any ordinal missing from StateSwitchMap, reaches the
        // default branch and throws.
        int stateIndex = jobUiState == null ? -1 : StateSwitchMap.$SwitchMap$app$aijob$JobUiState[jobUiState.ordinal()];
        switch (stateIndex) {
            // Ordinal 0 marks generation as not running and clears the previous result.
            case 1:
                activity.getViewModel().isGenerating.d(false);
                activity.getViewModel().jobResult.h(null);
                break;
            case 2:
                activity.getViewModel().isGenerating.d(true);
                activity.getGlSurfaceView().onPause();
                break;
            case 3:
                activity.getViewModel().isGenerating.d(true);
                activity.getGlSurfaceView().onResume();
                break;
            default:
                throw new F_2();
        }
        return unit;
    }
}
