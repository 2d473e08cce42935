/*
 * Runs one settings action per click, chosen by the kind given at construction. Kinds 0 and 1 open
 * the two help screens, 2 opens the store listing, 3 shares a link through a chooser, 4 opens the
 * privacy policy URL, and 5 opens PrivacyActivity. Any other kind asks the hosting UiActivity to
 * load its consent form, unless a load was already requested.
 */
package app.other.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpPackActivity;
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
import com.welrator.boysskins.getconsent.PrivacyActivity;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.other.OtherFragment;

import consent.ConsentManager;

import androidx.fragment.app.FragmentActivity;

public final class ActionClickListener implements View.OnClickListener{

    /**
     * Values 0 to 5 pick the matching case in onClick; every other value takes the consent form
     * branch.
     */
    public final int kind;

    public final OtherFragment fragment;

    public ActionClickListener(OtherFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch (this.kind){
            case 0: {
                Fragment frag = fragment;
                // getContext() may return null when the fragment is detached, whereas cases 2 and
                // 5 use requireContext(), which throws instead.
                Context ctx = frag.getContext();
                frag.startActivity(new Intent(ctx, HelpSkinActivity.class));
                break;
            }
            case 1: {
                Fragment frag = fragment;
                Context ctx = frag.getContext();
                frag.startActivity(new Intent(ctx, HelpPackActivity.class));
                break;
            }
            case 2: {
                Fragment frag = fragment;
                String packageName = frag.requireContext().getPackageName();
                // Prefer the store app, fall back to the web page
                try {
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    frag.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException unused) {
                    Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    frag.startActivity(new Intent("android.intent.action.VIEW", uri2));
                }
                break;
            }
            case 3: {
                Fragment frag = fragment;
                // The shared text is the localized playstore_text followed by the listing link
                // built from this app's package name.
                String string = frag.getString(R.string.playstore_text) + " https://play.google.com/store/apps/details?id=" + frag.requireContext().getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", string);
                // createChooser makes the system show an app picker titled with share_via, instead
                // of one default handler.
                frag.startActivity(Intent.createChooser(intent, frag.getString(R.string.share_via)));
                break;
            }
            case 4: {
                Fragment frag = fragment;
                String string = frag.getString(R.string.url_privacy_policy);
                // Throws if getString returned null, before any parsing is tried.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Any failure to parse or open the link is swallowed, so the click then does
                // nothing.
                try {
                    Uri uri = Uri.parse(string);
                    frag.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception ignored) {
                }
                break;
            }
            case 5: {
                Fragment frag = fragment;
                Context ctx = frag.requireContext();
                frag.startActivity(new Intent(ctx, PrivacyActivity.class));
                break;
            }
            default: {
                FragmentActivity base = this.fragment.getActivity();
                // Only a UiActivity host carries consentForm; any other host, or no activity at
                // all, skips the request.
                UiActivity ui = base instanceof UiActivity ? (UiActivity) base : null;
                if (ui != null) {
                    ConsentManager consent = ui.consentForm;
                    // Requesting only while no form load has been requested keeps repeated clicks
                    // from starting a second load.
                    if (consent != null && !consent.getFormLoadRequested()) {
                        consent.requestForm(true);
                    }
                }
                break;
            }
        }
    }

}
