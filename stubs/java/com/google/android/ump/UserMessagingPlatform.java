// Plain stand-in for com.google.android.ump.UserMessagingPlatform (Google's consent SDK, not served
// here). It asks no server. Consent state is kept in the SharedPreferences file "ump_standin":
// an update answers "not required" (canRequestAds true), unless the request's debug geography is
// EEA or the device is in the EEA (deviceInEea), which makes consent required and a form
// available. Showing the form shows no UI: it records consent as obtained and writes the answer
// (userConsents) to the default preferences like the real form: IABTCF_gdprApplies 1 and the
// IABTCF_PurposeConsents / IABTCF_VendorConsents strings, all "1" for consent, all "0" for a
// refusal. It reports a normal dismissal. Callbacks are posted to the main thread, as the SDK does.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_standin";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_FORM = "form_available";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Info info;

    /** Where the device is: the real SDK asks its server; in the EEA, consent is required. */
    public static volatile boolean deviceInEea;
    /** The answer the user gives on the form: consent to all purposes, or refusal of all. */
    public static volatile boolean userConsents = true;

    private UserMessagingPlatform() {}

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null || info.context != context.getApplicationContext()) {
            info = new Info(context.getApplicationContext());
        }
        return info;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        Info consentInfo = (Info) getConsentInformation(context);
        MAIN.post(() -> {
            if (consentInfo.isConsentFormAvailable()) {
                onSuccess.onConsentFormLoadSuccess(new Form(consentInfo));
            } else {
                onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                        "No available form can be built."));
            }
        });
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        Info consentInfo = (Info) getConsentInformation(activity);
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            new Form(consentInfo).show(activity, listener);
        } else {
            MAIN.post(() -> listener.onConsentFormDismissed(null));
        }
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Form((Info) getConsentInformation(activity)).show(activity, listener);
    }

    private static final class Info implements ConsentInformation {
        private final Context context;
        private final SharedPreferences prefs;

        Info(Context context) {
            this.context = context;
            this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            ConsentDebugSettings debug = params == null ? null : params.getConsentDebugSettings();
            boolean eea = debug != null && debug.getDebugGeography() != ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
                    ? debug.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                    : deviceInEea;
            int status = getConsentStatus();
            SharedPreferences.Editor editor = prefs.edit();
            if (eea) {
                if (status != ConsentStatus.OBTAINED) editor.putInt(KEY_STATUS, ConsentStatus.REQUIRED);
                editor.putBoolean(KEY_FORM, true);
            } else {
                editor.putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED).putBoolean(KEY_FORM, false);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("IABTCF_gdprApplies", 0).apply();
            }
            editor.apply();
            MAIN.post(() -> {
                if (onSuccess != null) onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            prefs.edit().clear().apply();
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return prefs.getBoolean(KEY_FORM, false);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            int status = getConsentStatus();
            if (status == ConsentStatus.UNKNOWN) return PrivacyOptionsRequirementStatus.UNKNOWN;
            return isConsentFormAvailable() ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }

    private static final class Form implements ConsentForm {
        private final Info info;

        Form(Info info) {
            this.info = info;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            info.prefs.edit().putInt(KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
            String answer = userConsents ? "1" : "0";
            PreferenceManager.getDefaultSharedPreferences(info.context).edit()
                    .putInt("IABTCF_gdprApplies", 1)
                    .putString("IABTCF_PurposeConsents", answer.repeat(11))
                    .putString("IABTCF_VendorConsents", answer)
                    .apply();
            MAIN.post(() -> {
                if (listener != null) listener.onConsentFormDismissed(null);
            });
        }
    }
}
