package app.requests;

import f9.Y_2;

/**
 * Shared singletons. kind selects which ConsentState field an emitted value is written to. Kinds
 * outside 0 to 5 behave like 6.
 */
public final class ConsentSetter implements f9.i_2 {
    public static final ConsentSetter setEnabled;
    public static final ConsentSetter setCounter;
    public static final ConsentSetter setAdsEnabled;
    public static final ConsentSetter setPersonalizedAds;
    public static final ConsentSetter setLevel;
    public static final ConsentSetter setReady;
    public static final ConsentSetter setTimeoutState;
    public final int kind;

    @Override
    public final Object a(Object value, G8.c_2 continuation) {
        switch (kind) {
            case 0: {
                boolean v = (boolean) value;
                Y_2 s = ConsentState.consentStatus;
                ConsentState.enabled = v;
                return C8.z_2.a;
            }
            case 1: {
                // Any Number is accepted and truncated by intValue.
                int v = ((Number) value).intValue();
                Y_2 s = ConsentState.consentStatus;
                ConsentState.priority = v;
                return C8.z_2.a;
            }
            case 2: {
                boolean v = (boolean) value;
                Y_2 s = ConsentState.consentStatus;
                ConsentState.adsEnabled = v;
                return C8.z_2.a;
            }
            case 3: {
                boolean v = (boolean) value;
                Y_2 s = ConsentState.consentStatus;
                ConsentState.personalizedAds = v;
                return C8.z_2.a;
            }
            case 4: {
                int v = ((Number) value).intValue();
                Y_2 s = ConsentState.consentStatus;
                ConsentState.level = v;
                return C8.z_2.a;
            }
            case 5: {
                boolean v = (boolean) value;
                Y_2 s = ConsentState.consentStatus;
                ConsentState.ready = v;
                return C8.z_2.a;
            }
            default: {
                int v = ((Number) value).intValue();
                Y_2 s = ConsentState.consentStatus;
                // consentRequired is set when the value moves from positive to 0 while ready is
                // false. For example, prevState 3 then 0 sets it, but 0 then 0 does not. It is
                // never cleared here.
                if (ConsentState.prevState > 0 && v == 0) {
                    if (!ConsentState.ready) {
                        ConsentState.consentRequired = true;
                    }
                }
                // prevState is updated on every call, whether or not the flag was set.
                ConsentState.prevState = v;
                return C8.z_2.a;
            }
        }
    }

    public ConsentSetter(int kind) {
        this.kind = kind;
    }

    static {
        // Each kind must match its switch case. setCounter writes priority, and setLevel writes
        // level.
        setEnabled    = new ConsentSetter(0);
        setCounter  = new ConsentSetter(1);
        setAdsEnabled    = new ConsentSetter(2);
        setPersonalizedAds    = new ConsentSetter(3);
        setLevel = new ConsentSetter(4);
        setReady    = new ConsentSetter(5);
        setTimeoutState = new ConsentSetter(6);
    }
}
