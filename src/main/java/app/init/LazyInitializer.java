package app.init;

import kotlin.jvm.functions.Function0;

/**
 * A lazy's initializer that runs another function (kind 16: the community list's view-model owner
 * supplier) and gives its result.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Function0 inner;

    public LazyInitializer(int kind, Function0 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object invoke() {
        return inner.invoke();
    }
}
