/*
 * Acts as a three-argument suspend lambda that turns a consent status and a boolean flag into a
 * Boolean. invoke copies both inputs into a new instance bound to the given continuation and runs
 * its body at once, and that body never suspends.
 */
package app.ads;

import app.consent.ConsentStatus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.TriFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import kotlin.ResultKt;

public final class AdsInitializedCheck extends SuspendLambda implements TriFunction<Object, Object, Object, Object> {
    public boolean enabled;
    public ConsentStatus state;

    public AdsInitializedCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConsentStatus initializationState = (ConsentStatus) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A new instance is built for each call, so invoke never changes the fields of the
        // receiving instance; the 3 passed up is the lambda's arity.
        AdsInitializedCheck adsInitializedCheck = new AdsInitializedCheck(3, (Continuation) obj3);
        adsInitializedCheck.state = initializationState;
        adsInitializedCheck.enabled = booleanValue;
        return adsInitializedCheck.invokeSuspend(Unit.INSTANCE);
    }

    // True only when ads are initialized and the flag is set
    @Override
    public final Object invokeSuspend(Object obj) {
        ConsentStatus state = this.state;
        boolean z = this.enabled;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; the Unit passed from invoke always gets
        // through.
        ResultKt.throwOnFailure(obj);
        // For example, ADS_INITIALIZED with false gives FALSE, and any other status with true also
        // gives FALSE.
        if (state != ConsentStatus.ADS_INITIALIZED || !z) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
