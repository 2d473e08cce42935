package app.requests;

import app.consent.ConsentStatus;

import f9.Y_2;

public abstract class ConsentState {
    public static final Y_2 consentStatus;
    public static final f9.K_2 consentStatusReader;
    /**
     * Each field is written by ConsentSetter. volatile makes single writes visible across threads
     * but does not make read-then-write sequences atomic.
     */
    public static volatile boolean enabled;
    public static volatile boolean personalizedAds;
    public static volatile boolean ready;
    public static volatile boolean adsEnabled;
    public static volatile boolean consentAnswered;
    public static volatile boolean consentRequired;
    public static volatile int level;
    public static volatile int prevState;
    public static volatile int priority;
    public static i9.c_2 consentForm;

    public static ConsentStatus getConsentStatus() {
        return (ConsentStatus) consentStatus.getValue();
    }

    public static void setConsentStatus(ConsentStatus status) {
        Y_2 s = consentStatus;
        // Publishing is skipped when the status is the same reference.
        if (s.getValue() != status) {
            s.j(null, status);
        }
    }

    static {
        // The status starts at REQUEST_CONSENT. priority is 1, personalizedAds is true and level
        // is 2. Other flags start false and prevState starts at 0.
        consentStatus = f9.O_2.b(ConsentStatus.REQUEST_CONSENT);
        consentStatusReader = new f9.K_2(consentStatus);
        priority = 1;
        personalizedAds = true;
        level = 2;
    }
}
