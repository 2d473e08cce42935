/*
 * One Function1 whose kind selects how the value it is invoked with is handled. Kind 0 takes a
 * boolean, kind 1 a selected text for the prompt field, kind 2 a selected model for the 3D
 * renderer, and kind 3 a new variant list for the adapter. Any other kind treats the value as a
 * JobUiState and looks up its ordinal in StateSwitchMap to pick cases 1 to 3.
 */
package ai.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.aijob.JobUiState;
import app.aijob.SelectedModel;

import com.welrator.boysskins.activity_ai.ActivityAi;

import java.util.List;

public final class AiStateCallback implements Function1 {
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
        Unit unit = Unit.INSTANCE;
        ActivityAi activity = this.activity;
        switch (kind) {
            case 0: {
                boolean value = ((Boolean) object).booleanValue();
                int mode = ActivityAi.defaultMode;
                // onEmptyPrompt runs only for a true value when the view model's stored prompt is
                // empty; false, or any stored text, does nothing.
                if (value && activity.getViewModel().prompt.length() == 0) {
                    activity.onEmptyPrompt();
                }
                return unit;
            }
            case 1: {
                String string = (String) object;
                int mode = ActivityAi.defaultMode;
                // Throws if the selected text is null, before the prompt field is touched.
                Intrinsics.checkNotNullParameter(string, "selectedText");
                activity.getPromptField().setText(string);
                return unit;
            }
            case 2: {
                SelectedModel selectedModel = (SelectedModel) object;
                int mode = ActivityAi.defaultMode;
                if (selectedModel != null) {
                    // Compares against TRUE, so a null alexVoice value counts as false.
                    boolean isAlexVoice = Intrinsics.areEqual(activity.getViewModel().getAlexVoiceLive().getValue(), Boolean.TRUE);
                    activity.getRenderer().setSkin(selectedModel.bitmap, isAlexVoice, true);
                    // The surface is resumed only after the new skin is set, and a null model
                    // pauses it, so the surface runs only while a model is shown.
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
                    Intrinsics.checkNotNull(list);
                    adapter.items = list;
                    // The new list replaces the adapter's items, and payload TRUE requests a
                    // partial rebind: 4 items refresh rows 0 to 3, and no insertion or removal is
                    // reported.
                    adapter.notifyItemRangeChanged(0, list.size(), Boolean.TRUE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterVariants");
                    throw null;
                }
                return unit;
            }
        }
        JobUiState jobUiState = (JobUiState) object;
        int mode = ActivityAi.defaultMode;
        // A null state gives -1 and falls to the throwing default; otherwise the ordinal indexes
        // the table, e.g. ordinal 1 reads 2.
        int stateIndex = jobUiState == null ? -1 : StateSwitchMap.$SwitchMap$app$aijob$JobUiState[jobUiState.ordinal()];
        switch (stateIndex) {
            case 1:
                activity.getViewModel().isGenerating().set(false);
                activity.getViewModel().getJobResult().setValue(null);
                break;
            // Cases 2 and 3 both set the generating flag; case 2 pauses the GL surface and case 3
            // resumes it.
            case 2:
                activity.getViewModel().isGenerating().set(true);
                activity.getGlSurfaceView().onPause();
                break;
            case 3:
                activity.getViewModel().isGenerating().set(true);
                activity.getGlSurfaceView().onResume();
                break;
            // Any other table value, including the 0 in unset slots, throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return unit;
    }
}
