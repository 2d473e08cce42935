package state

import app.requests.ConsentState

/**
 * The list settings the skin grids read when they are set up: whether the animated previews run
 * (ConsentState.enabled) and the card view mode (ConsentState.level).
 */
object AppState {
    val inForeground: Boolean get() = ConsentState.enabled
    val viewMode: Int get() = ConsentState.level
    val previewsEnabled: Boolean get() = inForeground
}
