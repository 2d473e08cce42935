package app.requests;

import app.consent.ConsentStatus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ConsentState {
    public static final MutableStateFlow<ConsentStatus> consentStatus;
    public static final StateFlow<ConsentStatus> consentStatusReader;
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
    public static CoroutineScope consentForm;
    /** The shared consent state, as the community list reads it. */
    public static final app.flow.SharedState sharedState = new app.flow.SharedState();
    /**
     * Free AI generations left and whether free generation is switched on; the AI screen
     * generates without an ad only while both allow it. freeCountFlow carries the count to the
     * screen's label: whoever changes freeCount publishes the new value there too.
     */
    public static volatile int freeCount;
    public static volatile boolean freeEnabled;
    public static final MutableStateFlow<Integer> freeCountFlow = StateFlowKt.MutableStateFlow(0);
    /**
     * adsEnabled under the name the config's collector (UiActivityAction kind 0) compares and sets:
     * one value, so whoever writes one writes the other (ConsentSetter.setAdsEnabled, that kind).
     */
    public static volatile boolean aiEnabled;

    /** The consent and ad start-up state, as getConsentStatus gives it. */
    public static ConsentStatus current() {
        return consentStatus.getValue();
    }

    /** The same status, under the name the community browser reads it. */
    public static ConsentStatus consentStatus() {
        return consentStatus.getValue();
    }

    public static ConsentStatus getConsentStatus() {
        return consentStatus.getValue();
    }

    public static void setConsentStatus(ConsentStatus status) {
        MutableStateFlow<ConsentStatus> s = consentStatus;
        // Publishing is skipped when the status is the same reference.
        if (s.getValue() != status) {
            s.setValue(status);
        }
    }

    static {
        // The status starts at REQUEST_CONSENT. priority is 1, personalizedAds is true and level
        // is 2. Other flags start false and prevState starts at 0.
        consentStatus = StateFlowKt.MutableStateFlow(ConsentStatus.REQUEST_CONSENT);
        consentStatusReader = FlowKt.asStateFlow(consentStatus);
        priority = 1;
        personalizedAds = true;
        level = 2;
    }
}
