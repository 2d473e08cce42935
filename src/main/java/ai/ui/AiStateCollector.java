package ai.ui;

import C8.z_2;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.W_2;

import app.aijob.AiJobTask;
import app.aijob.AiJobViewModel;
import app.requests.ConsentState;

import c9.x_2;

import com.welrator.boysskins.activity_ai.ActivityAi;

import f9.Y_2;

/**
 * Flow collector for ActivityAi. Kind 0 receives a Boolean; any other kind receives the free-use
 * count.
 */
public final class AiStateCollector implements f9.i_2 {
    public final int kind;
    public final ActivityAi activity;

    public AiStateCollector(ActivityAi activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a(Object object, G8.c_2 continuation) {
        switch (kind) {
            default: {
                int freeCount = ((Number) object).intValue();
                Y_2 freeCountFlow = ConsentState.freeCountFlow;
                // With free use switched off the count is shown as zero, matching the click check
                // that needs both.
                if (!ConsentState.freeEnabled) {
                    freeCount = 0;
                }
                ActivityAi activityAi = this.activity;
                int mode = ActivityAi.defaultMode;
                String title = activityAi.getString(2131951703);
                R8.k.d(title, "getString(...)");
                String string;
                if (freeCount > 0) {
                    // A positive count shows "Free: " with the number; zero or below shows a
                    // resource string instead.
                    string = e0.q_2.r(freeCount, "Free: ");
                } else {
                    string = activityAi.getString(2131951705);
                    R8.k.b(string);
                }
                SpannableString text = new SpannableString(title + "\n" + string);
                text.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), 33);
                text.setSpan(new AbsoluteSizeSpan(11, true), title.length() + 1, text.length(), 33);
                TextView btnGenerate = activityAi.btnGenerate;
                if (btnGenerate != null) {
                    btnGenerate.setText(text);
                } else {
                    R8.k.l("btnGenerate");
                    throw null;
                }
                return z_2.a;
            }
            case 0: {
                boolean value = (Boolean) object;
                ActivityAi activityAi = this.activity;
                // A false value launches AiJobTask kind 2, stops polling, cancels generation and
                // shows a toast. True does nothing.
                if (!value) {
                    AiJobViewModel viewModel = activityAi.getViewModel();
                    x_2.v(W_2.i(viewModel), null, null, new AiJobTask(viewModel, null, 2), 3);
                    activityAi.getViewModel().keepPolling = false;
                    activityAi.getViewModel().cancelGeneration();
                    String string = activityAi.getString(2131952029);
                    R8.k.d(string, "getString(...)");
                    activityAi.showToast(string);
                }
                return z_2.a;
            }
        }
    }
}
