// Plain stand-in for com.github.stkent.amplify.tracking.managers.LastEventTimeRulesManager (Amplify
// rating library, not served here): rules on the time each event last happened (e.g. "APP_CRASHED").
package com.github.stkent.amplify.tracking.managers;

import com.github.stkent.amplify.tracking.Settings;

public class LastEventTimeRulesManager extends BaseEventsRulesManager<Long> {
    public LastEventTimeRulesManager(Settings store) {
        super(store, KIND_LAST_TIME);
    }

    /**
     * The form App.kt calls: kind must be KIND_LAST_TIME (1), the only kind this manager stores.
     */
    public LastEventTimeRulesManager(Settings store, int kind) {
        super(store, kind);
        if (kind != KIND_LAST_TIME) {
            throw new IllegalArgumentException("LastEventTimeRulesManager stores last-event times (kind 1), not kind " + kind);
        }
    }
}
