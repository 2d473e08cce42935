package app.other.settings;

import R8.k;

import app.host.v_2;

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

import j.g_2;

/**
 * Kinds 0 to 5 each map to one action. Any other kind falls through to the consent form branch.
 */
public final class ActionClickListener implements View.OnClickListener{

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
                v_2 frag = fragment;
                Context ctx = frag.s();
                frag.b0(new Intent(ctx, HelpSkinActivity.class));
                break;
            }
            case 1: {
                v_2 frag = fragment;
                Context ctx = frag.s();
                frag.b0(new Intent(ctx, HelpPackActivity.class));
                break;
            }
            case 2: {
                v_2 frag = fragment;
                String packageName = frag.X().getPackageName();
                // Prefer the store app, fall back to the web page
                try {
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    frag.b0(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException unused) {
                    Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    frag.b0(new Intent("android.intent.action.VIEW", uri2));
                }
                break;
            }
            case 3: {
                v_2 frag = fragment;
                // The shared text is playstore_text, a space, then the web store link ending in
                // this package name, e.g. "...details?id=" plus the value from getPackageName.
                String string = frag.w(R.string.playstore_text) + " https://play.google.com/store/apps/details?id=" + frag.X().getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", string);
                // The chooser is titled with the share_via string.
                frag.b0(Intent.createChooser(intent, frag.w(R.string.share_via)));
                break;
            }
            case 4: {
                v_2 frag = fragment;
                String string = frag.w(R.string.url_privacy_policy);
                k.d(string, "getString(...)");
                // Any exception from parsing or launching the policy URL is swallowed, so the
                // click can silently do nothing.
                try {
                    Uri uri = Uri.parse(string);
                    frag.b0(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception ignored) {
                }
                break;
            }
            case 5: {
                v_2 frag = fragment;
                Context ctx = frag.X();
                frag.b0(new Intent(ctx, PrivacyActivity.class));
                break;
            }
            default: {
                // This only acts when the host is a UiActivity whose consentForm is non-null with
                // field a false. Otherwise the click is ignored.
                g_2 base = this.fragment.q();
                UiActivity ui = base instanceof UiActivity ? (UiActivity) base : null;
                if (ui != null) {
                    e8.d_2 consent = ui.consentForm;
                    if (consent != null && !consent.a) {
                        consent.a(ui.getApplicationContext());
                    }
                }
                break;
            }
        }
    }

}
