// Plain stand-in for com.github.stkent.amplify.tracking.managers.TotalEventCountRulesManager (Amplify
// rating library, not served here): rules on how many times each event happened.
package com.github.stkent.amplify.tracking.managers;

import com.github.stkent.amplify.tracking.Settings;
import com.github.stkent.amplify.tracking.interfaces.IEventBasedRule;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TotalEventCountRulesManager extends BaseEventsRulesManager<Integer> {
    /** The same map as rules, under the name App.kt uses. */
    public final ConcurrentHashMap<String, List<IEventBasedRule<Integer>>> listeners = rules;

    public TotalEventCountRulesManager(Settings store) {
        super(store, KIND_TOTAL_COUNT);
    }
}
