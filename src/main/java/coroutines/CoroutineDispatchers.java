package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines' Dispatchers.Default under the names the Java callers read. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    /** The process-wide scope (GlobalScope), which the favourite callers read before they build their own IO scope. */
    public static final CoroutineScope scope = GlobalScope.INSTANCE;

    private CoroutineDispatchers() {
    }
}
