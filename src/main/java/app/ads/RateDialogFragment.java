package app.ads;

import android.app.Dialog;
import android.os.Bundle;

import app.skins.DialogBuilder;

public final class RateDialogFragment extends a2.n_2 {
    @Override
    public final Dialog g0(Bundle bundle) {
        // The activity is passed as payload to both listeners, and both cast it to j.g_2.
        j.g_2 activity = W();
        String packageName = activity.getPackageName();
        DialogBuilder builder = new DialogBuilder(activity, 2132017544);
        String title = w(2131951674);
        j.b_2 params = (j.b_2) builder.params;
        params.e = title;
        params.c = 2131689472;
        params.g = w(2131951781);
        // The negative button uses ActionClickListener kind 0, which calls d0 and then finishes
        // the activity.
        builder.setNegativeButton(w(2131951709), new ActionClickListener(this, activity, 0));
        params.l = w(2131951706);
        builder.setPositiveButton(w(2131951922), new RateAppClickListener(this, activity, packageName));
        j.e_2 dialog = builder.create();
        dialog.setOnShowListener(new ButtonColorShowListener(dialog, activity, 0));
        return dialog;
    }
}
