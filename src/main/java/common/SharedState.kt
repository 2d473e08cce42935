package common

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State the skins lists share: the bottom inset the screen last applied (also published on flow).
 */
object SharedState {
    @JvmField
    val flow = MutableStateFlow(0)

    @JvmStatic
    var bottomInset: Int
        get() = flow.value
        set(value) {
            flow.value = value
        }
}
