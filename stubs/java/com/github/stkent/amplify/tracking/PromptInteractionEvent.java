// Plain stand-in for com.github.stkent.amplify.tracking.PromptInteractionEvent (Amplify rating
// library, not served here): the events that the prompt view reports.
package com.github.stkent.amplify.tracking;

import com.github.stkent.amplify.tracking.interfaces.IEvent;

public enum PromptInteractionEvent implements IEvent {
    PROMPT_SHOWN,
    USER_INDICATED_POSITIVE_OPINION,
    USER_INDICATED_CRITICAL_OPINION,
    USER_GAVE_POSITIVE_FEEDBACK,
    USER_DECLINED_POSITIVE_FEEDBACK,
    USER_GAVE_CRITICAL_FEEDBACK,
    USER_DECLINED_CRITICAL_FEEDBACK,
    THANKS_SHOWN,
    PROMPT_DISMISSED;

    @Override
    public String getTrackingKey() {
        return name();
    }

    /** Same as getTrackingKey(); the name App.kt calls. */
    public String eventName() {
        return getTrackingKey();
    }
}
