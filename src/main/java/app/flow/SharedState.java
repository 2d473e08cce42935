package app.flow;

import app.consent.ConsentStatus;
import app.requests.ConsentState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The consent state as the screens share it: the status flow the list fragments read alongside
 * ConsentState's flags (enabled, level).
 */
public final class SharedState {
    public StateFlow<ConsentStatus> status() {
        return ConsentState.consentStatusReader;
    }
}
