package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Shows the consent form once it has loaded. A form that cannot load ends the request at once.
 */
class ConsentFormLoadCallback(val manager: ConsentManager) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        val activity = manager.activity ?: return
        val onDismissed = manager.formButtonCallback ?: return
        consentForm.show(activity, onDismissed)
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        manager.adListener?.invoke()
    }
}
