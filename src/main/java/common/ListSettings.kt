package common

import com.welrator.boysskins.App

/**
 * How the skins lists behave: smoothScroll makes a jump to the top scroll smoothly.
 */
object ListSettings {
    @JvmField
    var smoothScroll = true
}

/** The lists' settings, read as App.settings. */
val App.Companion.settings: ListSettings
    get() = ListSettings
