package ai.ui;

import C3.F_2;

import C8.z_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.t_2;

import app.aijob.AiJobViewModel;
import app.aijob.JobUiState;
import app.aijob.LoadError;
import app.aijob.LoadedSkins;
import app.aijob.SkinResult;

import c9.x_2;

import com.welrator.boysskins.activity_ai.ActivityAi;

import java.util.List;

/**
 * Collects SkinResult values for ActivityAi; null values are ignored.
 */
public final class AiResultCollector implements f9.i_2 {
    public final ActivityAi activity;

    public AiResultCollector(ActivityAi activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object a(Object object, G8.c_2 continuation) {
        z_2 unit = z_2.a;
        SkinResult skinResult = (SkinResult) object;
        if (skinResult != null) {
            if (skinResult instanceof LoadedSkins) {
                List list = ((LoadedSkins) skinResult).items;
                // A null item list is skipped; otherwise VariantsTask is started with the list.
                if (list != null) {
                    t_2 scope = W_2.g(this.activity);
                    k9.e_2 defaultDispatcher = c9.F_2.a;
                    x_2.v(scope, k9.d_2.c, null, new VariantsTask(this.activity, list, null), 2);
                }
            } else {
                // Only LoadedSkins and LoadError are accepted; any other subtype throws.
                if (!(skinResult instanceof LoadError)) {
                    throw new F_2();
                }
                ActivityAi activityAi = this.activity;
                // On error, polling stops, a toast shows and uiState goes back to Empty.
                activityAi.getViewModel().keepPolling = false;
                String string = activityAi.getString(2131951657);
                R8.k.d(string, "getString(...)");
                activityAi.showToast(string);
                AiJobViewModel viewModel = activityAi.getViewModel();
                JobUiState state = JobUiState.Empty;
                viewModel.uiState.h(state);
            }
        }
        return unit;
    }
}
