package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the rating dialog. It opens the store page for packageName.
 */
public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final j.g_2 context;
    public final RateDialogFragment fragment;
    public final String packageName;

    public RateAppClickListener(RateDialogFragment rateDialogFragment, j.g_2 activity, String packageName) {
        this.fragment = rateDialogFragment;
        this.context = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        a2.v_2 rateDialogFragment = this.fragment;
        Context context = this.context;
        String packageName = this.packageName;
        // The event is logged before the launch, so it counts even when no page opens.
        W3.a_2.b().a(W3.c_2.USER_GAVE_POSITIVE_FEEDBACK);
        try {
            // Nothing opens when A() returns false.
            if (rateDialogFragment.A()) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                return;
            }
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page.
            if (rateDialogFragment.A()) {
                rateDialogFragment.b0(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
