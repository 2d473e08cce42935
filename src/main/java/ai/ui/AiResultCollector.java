/*
 * Collects SkinResult emissions and reacts on the activity. A LoadedSkins with a non-null item
 * list launches a VariantsTask on the IO dispatcher in the activity's lifecycle scope. A LoadError
 * clears keepPolling, shows an error toast and resets the job UI state to Empty. Null emissions
 * are ignored, and any other SkinResult subtype throws NoWhenBranchMatchedException, so a new
 * subtype needs its own branch here.
 */
package ai.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.aijob.AiJobViewModel;
import app.aijob.JobUiState;
import app.aijob.LoadError;
import app.aijob.LoadedSkins;
import app.aijob.SkinResult;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import com.welrator.boysskins.activity_ai.ActivityAi;

import java.util.List;

public final class AiResultCollector implements FlowCollector {
    public final ActivityAi activity;

    public AiResultCollector(ActivityAi activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SkinResult skinResult = (SkinResult) object;
        // A null result does nothing, and emit still returns Unit.
        if (skinResult != null) {
            if (skinResult instanceof LoadedSkins) {
                List list = ((LoadedSkins) skinResult).items;
                if (list != null) {
                    // The lifecycle scope cancels the VariantsTask when the activity is destroyed;
                    // the task itself runs on the IO dispatcher.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VariantsTask(this.activity, list, null));
                }
            } else {
                if (!(skinResult instanceof LoadError)) {
                    throw new NoWhenBranchMatchedException();
                }
                ActivityAi activityAi = this.activity;
                // Clears the same keepPolling flag that AiClickListener kind 2 clears before it
                // cancels generation.
                activityAi.getViewModel().keepPolling = false;
                String string = activityAi.getString(2131951657);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activityAi.showToast(string);
                AiJobViewModel viewModel = activityAi.getViewModel();
                JobUiState state = JobUiState.Empty;
                // Resetting to Empty comes after the toast and leaves the job UI as it is with no
                // job running.
                viewModel.getUiState().setValue(state);
            }
        }
        return unit;
    }
}
