package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as NodeUpdater

/**
 * The node-property updates of the runtime's Updater, whose JVM members carry names Java source
 * cannot call, for the Java composables that emit their layout nodes themselves.
 */
object Updater {
    /** Sets a node property when inserting or when the value differs from the remembered one. */
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) =
        NodeUpdater<T>(composer).set(value, block)

    /** The same for an int property: the node's composite key hash. */
    @JvmStatic
    fun <T> setValue(composer: Composer, hash: Int, block: T.(Int) -> Unit) =
        NodeUpdater<T>(composer).set(hash, block)

    /** The same, under the name the reward dialog's layouts call it by. */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) = setValue(composer, hash, block)
}
