// Plain stand-in for com.github.stkent.amplify.tracking.interfaces.IEventBasedRule (Amplify rating
// library, not served here). A rule judges the stored value of one event (a count or a time).
package com.github.stkent.amplify.tracking.interfaces;

public interface IEventBasedRule<T> {
    /** Whether the prompt may show given the stored value for the event. */
    boolean shouldAllowFeedbackPrompt(T cachedEventValue);

    /** Whether the prompt may show when the event was never recorded. */
    boolean shouldAllowFeedbackPromptByDefault();

    String getDescription();
}
