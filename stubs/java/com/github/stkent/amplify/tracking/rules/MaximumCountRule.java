// Plain stand-in for com.github.stkent.amplify.tracking.rules.MaximumCountRule (Amplify rating
// library, not served here): passes while an event has happened fewer times than the maximum.
package com.github.stkent.amplify.tracking.rules;

import com.github.stkent.amplify.tracking.interfaces.IEventBasedRule;

public class MaximumCountRule implements IEventBasedRule<Integer> {
    private final int maximumEventCount;

    /** Maximum 1: the form App.kt uses (the event may happen once, then the prompt stops). */
    public MaximumCountRule() {
        this(1);
    }

    public MaximumCountRule(int maximumEventCount) {
        if (maximumEventCount <= 0) {
            throw new IllegalStateException("Maximum count rule must be configured with a positive threshold");
        }
        this.maximumEventCount = maximumEventCount;
    }

    @Override
    public boolean shouldAllowFeedbackPrompt(Integer cachedEventValue) {
        return cachedEventValue < maximumEventCount;
    }

    @Override
    public boolean shouldAllowFeedbackPromptByDefault() {
        return true;
    }

    @Override
    public String getDescription() {
        return "MaximumCountRule with a maximum count of " + maximumEventCount;
    }
}
