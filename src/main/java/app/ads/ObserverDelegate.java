/*
 * Adapts a one-argument Kotlin function to an androidx Observer, handing each changed value
 * straight to it. equals and hashCode are based only on the wrapped function, so two wrappers
 * around the same function compare equal whatever their variant. Every variant value gives the
 * same behaviour in each method, and getFunctionDelegate exposes the function for comparison with
 * other adapters.
 */
package app.ads;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverDelegate implements Observer, FunctionAdapter {
    /**
     * The variant is kept per instance but changes no result, and it takes no part in equals or
     * hashCode.
     */
    public final int variant;
    /**
     * The wrapped function is the sole input to onChanged, equals, hashCode and
     * getFunctionDelegate.
     */
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        // Each case passes the value on unchanged, null included, and returns nothing from the
        // function.
        switch (this.variant) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        switch (this.variant) {
            case 0:
                // Accepts any object that is both an Observer and a FunctionAdapter, of any class;
                // null fails both instanceof tests and gives false.
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    // Uses the wrapped function's own equals on the other side's delegate. For
                    // example, wrappers with variants 0 and 3 over the same function are equal.
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if (obj instanceof Observer) {
                    z = obj instanceof FunctionAdapter;
                } else {
                    z = false;
                }
                if (z) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        // Returns the same wrapped function for every variant; equals reads this value from the
        // other object.
        switch (this.variant) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal wrappers hold equal functions, so they share a hash code
        // whatever their variant.
        switch (this.variant) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    /**
     * The argument order is function first, then variant. There is no null check, so a null
     * function makes onChanged, equals and hashCode throw NullPointerException.
     */
    public ObserverDelegate(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }
}
