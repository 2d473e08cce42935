package app.state

/** A host activity that can show an interstitial ad. */
interface InterstitialHost {
    fun showInterstitial()
}
