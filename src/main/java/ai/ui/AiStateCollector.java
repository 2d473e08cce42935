/*
 * Flow collector whose kind selects one of two reactions on the activity. Kind 0 takes a boolean,
 * and when it is false it launches AiJobTask kind 2 in the view model's scope, clears keepPolling,
 * cancels generation and shows a toast. Any other kind takes the number of free generations and
 * writes a two-line label on the generate button: the title in 16dp text, and below it "Free: N"
 * or a fallback string in 11dp text.
 */
package ai.ui;

import kotlin.Unit;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.aijob.AiJobTask;
import app.aijob.AiJobViewModel;
import app.requests.ConsentState;

import kotlinx.coroutines.BuildersKt;

import com.welrator.boysskins.activity_ai.ActivityAi;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class AiStateCollector implements FlowCollector {
    public final int kind;
    public final ActivityAi activity;

    public AiStateCollector(ActivityAi activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (kind) {
            default: {
                int freeCount = ((Number) object).intValue();
                MutableStateFlow freeCountFlow = ConsentState.freeCountFlow;
                // With free generations disabled the count is forced to 0, so the fallback line
                // shows even while the flow emits a positive count; AiClickListener also requires
                // freeEnabled before generating for free.
                if (!ConsentState.freeEnabled) {
                    freeCount = 0;
                }
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                String title = activityAi.getString(2131951703);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String string;
                // Only a positive count shows a number, e.g. 3 gives "Free: 3", while 0 or a
                // negative count shows the fallback string.
                if (freeCount > 0) {
                    string = "Free: " + freeCount;
                } else {
                    string = activityAi.getString(2131951705);
                    Intrinsics.checkNotNull(string);
                }
                SpannableString text = new SpannableString(title + "\n" + string);
                // The first span covers the title, and the second starts after the newline at
                // title.length() + 1; an 8-character title gives ranges 0 to 8 and 9 to the end.
                text.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), 33);
                text.setSpan(new AbsoluteSizeSpan(11, true), title.length() + 1, text.length(), 33);
                TextView btnGenerate = activityAi.btnGenerate;
                // Throws if btnGenerate is not yet assigned, so counts must not be emitted before
                // the activity has set up its views.
                if (btnGenerate != null) {
                    btnGenerate.setText(text);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnGenerate");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                boolean value = (Boolean) object;
                ActivityAi activityAi = this.activity;
                // A true value leaves everything unchanged.
                if (!value) {
                    AiJobViewModel viewModel = activityAi.getViewModel();
                    // After the AiJobTask launch, this branch runs the same stop steps as
                    // AiClickListener kind 2, plus a toast.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AiJobTask(viewModel, null, 2));
                    activityAi.getViewModel().keepPolling = false;
                    activityAi.getViewModel().cancelGeneration();
                    String string = activityAi.getString(2131952029);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activityAi.showToast(string);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
