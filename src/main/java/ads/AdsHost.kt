package ads

/**
 * An activity that can show the preloaded interstitial on request.
 */
interface AdsHost {
    fun showInterstitial()
}
