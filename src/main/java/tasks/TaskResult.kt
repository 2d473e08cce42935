package tasks

import android.os.Handler
import android.os.Looper

/**
 * The result of a background database step, handed to the listeners on the main thread once it
 * is set (at once for a listener added after that).
 */
class TaskResult {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<(ArrayList<*>) -> Unit>()
    private var result: ArrayList<*>? = null

    fun setResult(value: ArrayList<*>) {
        synchronized(this) {
            result = value
            listeners.toList()
        }.forEach { listener -> handler.post { listener(value) } }
    }

    fun addListener(listener: (ArrayList<*>) -> Unit) {
        val ready = synchronized(this) {
            listeners.add(listener)
            result
        }
        if (ready != null) handler.post { listener(ready) }
    }
}
