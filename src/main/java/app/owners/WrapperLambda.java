package app.owners;

import kotlin.jvm.functions.Function0;

/**
 * Defers to another producer. Kind 8 gives the owner that producer returns, made lazily by the
 * caller (the feed tab's own view-model store owner).
 */
public final class WrapperLambda implements Function0<Object> {
    public final int kind;
    public final Function0 producer;

    public WrapperLambda(int kind, Function0 producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
