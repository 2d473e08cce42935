// Plain stand-in for com.github.stkent.amplify.tracking.managers.BaseEventsRulesManager (Amplify
// rating library, not served here): rules keyed by event tracking key, judged against one stored
// value per event. Kind 0 stores a count of the event, kind 1 the time it last happened.
package com.github.stkent.amplify.tracking.managers;

import com.github.stkent.amplify.tracking.Settings;
import com.github.stkent.amplify.tracking.interfaces.IEvent;
import com.github.stkent.amplify.tracking.interfaces.IEventBasedRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseEventsRulesManager<T> {
    public static final int KIND_TOTAL_COUNT = 0;
    public static final int KIND_LAST_TIME = 1;

    public final Settings store;
    /** Rules per event tracking key; callers may add lists and rules directly. */
    public final ConcurrentHashMap<String, List<IEventBasedRule<T>>> rules = new ConcurrentHashMap<>();
    private final int kind;

    protected BaseEventsRulesManager(Settings store, int kind) {
        if (kind != KIND_TOTAL_COUNT && kind != KIND_LAST_TIME) {
            throw new IllegalArgumentException("Unknown rules manager kind " + kind);
        }
        this.store = store;
        this.kind = kind;
    }

    public void addEventBasedRule(IEvent event, IEventBasedRule<T> rule) {
        rules.computeIfAbsent(event.getTrackingKey(), key -> new ArrayList<>()).add(rule);
    }

    /** Records one occurrence of the event, for every event, ruled or not. */
    public void notifyEventTriggered(IEvent event) {
        notifyEventTriggered(event.getTrackingKey());
    }

    public void notifyEventTriggered(String trackingKey) {
        String key = storageKey(trackingKey);
        if (kind == KIND_TOTAL_COUNT) {
            Long count = store.readTrackingValue(key);
            store.writeTrackingValue(key, count == null ? 1 : count + 1);
        } else {
            store.writeTrackingValue(key, System.currentTimeMillis());
        }
    }

    /** False as soon as one rule refuses the stored value of its event. */
    @SuppressWarnings("unchecked")
    public boolean shouldAllowFeedbackPrompt() {
        for (Map.Entry<String, List<IEventBasedRule<T>>> entry : rules.entrySet()) {
            Long stored = store.readTrackingValue(storageKey(entry.getKey()));
            for (Object element : new ArrayList<>(entry.getValue())) {
                IEventBasedRule<T> rule = (IEventBasedRule<T>) element;
                boolean allowed;
                if (stored == null) {
                    allowed = rule.shouldAllowFeedbackPromptByDefault();
                } else {
                    T value = kind == KIND_TOTAL_COUNT ? (T) Integer.valueOf(stored.intValue()) : (T) stored;
                    allowed = rule.shouldAllowFeedbackPrompt(value);
                }
                if (!allowed) return false;
            }
        }
        return true;
    }

    private String storageKey(String trackingKey) {
        return "AMPLIFY_" + trackingKey + (kind == KIND_TOTAL_COUNT ? "_TOTAL_COUNT" : "_LAST_TIME");
    }
}
