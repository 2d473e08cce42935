/*
 * Handles the rate button of RateDialogFragment: records positive feedback with Amplify, then
 * opens the app's store listing through a market URI, falling back to the web listing when no
 * activity handles that URI.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.stkent.amplify.tracking.Amplify;
import com.github.stkent.amplify.tracking.PromptInteractionEvent;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity context;
    public final RateDialogFragment fragment;
    public final String packageName;

    public RateAppClickListener(RateDialogFragment rateDialogFragment, AppCompatActivity activity, String packageName) {
        this.fragment = rateDialogFragment;
        this.context = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment rateDialogFragment = this.fragment;
        Context context = this.context;
        String packageName = this.packageName;
        // Feedback is recorded before any intent starts, so it counts even when no page opens.
        Amplify.getSharedInstance().notifyEventTriggered(PromptInteractionEvent.USER_GAVE_POSITIVE_FEEDBACK);
        try {
            // If the fragment is detached, nothing opens and no error is raised.
            if (rateDialogFragment.isAdded()) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                return;
            }
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page.
            if (rateDialogFragment.isAdded()) {
                // The fallback starts from the fragment rather than the stored activity, and is
                // skipped as well once the fragment is detached.
                rateDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
