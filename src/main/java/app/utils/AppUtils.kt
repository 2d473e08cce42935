package app.utils

import purchases.PremiumState

/** App-wide switches read by the screens. */
object AppUtils {
    /** Banner ads are suppressed (the consent answer refused personalised ads). */
    @JvmStatic
    val isAdsBlocked: Boolean
        get() = PremiumState.bannerDisabled
}
