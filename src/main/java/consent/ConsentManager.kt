package consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Runs the consent form of the User Messaging Platform for one activity. The activity sets the
 * fields and clears them when it is destroyed, so a late callback finds nothing to call.
 */
class ConsentManager {
    var activity: Activity? = null
    var consentInfo: ConsentInformation? = null

    /** Set when a form request starts; the activity clears it once adListener has run. */
    var formLoadRequested = false
    var formLoadCallback: ConsentFormLoadCallback? = null

    /** Runs when the user closes the consent form with one of its buttons. */
    var formButtonCallback: ConsentForm.OnConsentFormDismissedListener? =
        ConsentForm.OnConsentFormDismissedListener { adListener?.invoke() }

    /** Told once a request has ended: form closed, no form needed, or a step failed. */
    var adListener: (() -> Unit)? = null

    /**
     * Updates the consent information, then shows the form when consent is required, or when
     * [showAlways] is set and a form exists. Without an activity or consent information nothing
     * happens.
     */
    fun requestForm(showAlways: Boolean) {
        val activity = activity ?: return
        val info = consentInfo ?: return
        formLoadRequested = true
        val params = ConsentRequestParameters.Builder().build()
        info.requestConsentInfoUpdate(
            activity,
            params,
            {
                val required = info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
                val callback = formLoadCallback
                val context = this.activity
                if (info.isConsentFormAvailable && (required || showAlways) && callback != null && context != null) {
                    UserMessagingPlatform.loadConsentForm(context, callback, callback)
                } else {
                    adListener?.invoke()
                }
            },
            { adListener?.invoke() },
        )
    }

    companion object {
        /** Consent results seen while online, over the whole process. */
        var attempts = 0
    }
}
