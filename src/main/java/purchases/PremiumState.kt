package purchases

import android.content.Context
import android.preference.PreferenceManager
import app.config.AppUtils

/**
 * The app sells nothing, so it is never premium. [isPremium] also records the demo mode that the
 * consent answer decides, [bannerDisabled]: it reads the IAB TCF answer that the consent form
 * stores in the default preferences; on after a non-personalised answer, off after a personalised
 * one. While it is on, banners do not load and a
 * tap on a skin shows DemoDialog instead of the skin (AppUtils.isDemoMode holds it). The mode is
 * also stored as "modePref".
 */
object PremiumState {
    @JvmStatic
    var bannerDisabled: Boolean
        get() = AppUtils.isDemoMode
        set(value) {
            AppUtils.isDemoMode = value
        }

    /**
     * Personalised when the GDPR does not apply or the purposes consented start with purpose 1,
     * unless the vendor consents are a lone "0".
     */
    @JvmStatic
    fun isPremium(context: Context): Boolean {
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0)
        val noVendorConsent = prefs.getString("IABTCF_VendorConsents", "") == "0"
        val purposes = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val personalized = (purposes.matches(Regex("^1.11.*")) || purposes.matches(Regex("^1.*")) || gdprApplies != 1) &&
            !noVendorConsent
        bannerDisabled = !personalized
        prefs.edit().putBoolean("modePref", bannerDisabled).apply()
        return false
    }
}
