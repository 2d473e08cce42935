/*
 * Flow collectors that copy each emitted value into one static field of ConsentState, chosen by
 * kind; the seven shared instances cover kinds 0 to 6. emit never suspends and returns Unit at
 * once. Boolean kinds cast the value to Boolean and int kinds accept any Number, so the flow
 * feeding each instance must emit that type.
 */
package app.requests;

import app.consent.ConsentStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConsentSetter implements FlowCollector<Object> {
    public static final ConsentSetter setEnabled;
    public static final ConsentSetter setCounter;
    public static final ConsentSetter setAdsEnabled;
    public static final ConsentSetter setPersonalizedAds;
    public static final ConsentSetter setLevel;
    public static final ConsentSetter setReady;
    public static final ConsentSetter setTimeoutState;
    /**
     * Kind 0 writes enabled, 1 priority, 2 adsEnabled together with aiEnabled, 3 personalizedAds,
     * 4 level, 5 ready, and any other kind prevState.
     */
    public final int kind;

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0: {
                boolean v = (boolean) value;
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                ConsentState.enabled = v;
                return Unit.INSTANCE;
            }
            case 1: {
                int v = ((Number) value).intValue();
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                ConsentState.priority = v;
                return Unit.INSTANCE;
            }
            case 2: {
                boolean v = (boolean) value;
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                // aiEnabled is written with adsEnabled, so the two hold the same value after this
                // emit.
                ConsentState.adsEnabled = v;
                ConsentState.aiEnabled = v;
                return Unit.INSTANCE;
            }
            case 3: {
                boolean v = (boolean) value;
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                ConsentState.personalizedAds = v;
                return Unit.INSTANCE;
            }
            case 4: {
                int v = ((Number) value).intValue();
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                ConsentState.level = v;
                return Unit.INSTANCE;
            }
            case 5: {
                boolean v = (boolean) value;
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                ConsentState.ready = v;
                return Unit.INSTANCE;
            }
            default: {
                int v = ((Number) value).intValue();
                MutableStateFlow<ConsentStatus> s = ConsentState.consentStatus;
                // A drop from a positive state to 0 while not ready marks consent as required. For
                // example, 3 then 0 with ready false sets consentRequired, while 0 then 0, or 3
                // then 1, leave it alone. This collector only ever sets it to true.
                if (ConsentState.prevState > 0 && v == 0) {
                    if (!ConsentState.ready) {
                        ConsentState.consentRequired = true;
                    }
                }
                // prevState is updated after the check, so the comparison always uses the previous
                // emission.
                ConsentState.prevState = v;
                return Unit.INSTANCE;
            }
        }
    }

    public ConsentSetter(int kind) {
        this.kind = kind;
    }

    static {
        setEnabled    = new ConsentSetter(0);
        setCounter  = new ConsentSetter(1);
        setAdsEnabled    = new ConsentSetter(2);
        setPersonalizedAds    = new ConsentSetter(3);
        setLevel = new ConsentSetter(4);
        setReady    = new ConsentSetter(5);
        setTimeoutState = new ConsentSetter(6);
    }
}
