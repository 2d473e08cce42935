package purchases

import android.content.Context

/**
 * Premium status. The app sells nothing and has no billing, so no user is premium: the demo
 * notices always show and the banner is never hidden for premium.
 */
object PremiumState {
    fun isPremium(context: Context): Boolean = false

    val bannerDisabled: Boolean
        get() = false
}
