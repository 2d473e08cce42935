package flows

/**
 * kotlinx.coroutines' MutableStateFlow under the name the view models hold it by; set(expect, value)
 * is its state update (the value setter), as the Java callers name it.
 */
class MutableStateFlow private constructor(
    private val flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>
) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by flow {

    constructor(value: Any?) : this(kotlinx.coroutines.flow.MutableStateFlow(value))

    fun set(@Suppress("UNUSED_PARAMETER") expect: Any?, value: Any?) {
        flow.value = value
    }
}
