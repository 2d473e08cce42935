// Plain stand-in for com.github.stkent.amplify.tracking.rules.CooldownDaysRule (Amplify rating
// library, not served here): passes once the given number of days has gone by since the stored
// time of an event (install, update, crash, ...); passes when the event never happened.
package com.github.stkent.amplify.tracking.rules;

import com.github.stkent.amplify.tracking.interfaces.IEventBasedRule;

public class CooldownDaysRule implements IEventBasedRule<Long> {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final long cooldownPeriodDays;

    public CooldownDaysRule(long cooldownPeriodDays) {
        if (cooldownPeriodDays <= 0) {
            throw new IllegalStateException("Cooldown days rule must be configured with a positive cooldown period");
        }
        this.cooldownPeriodDays = cooldownPeriodDays;
    }

    @Override
    public boolean shouldAllowFeedbackPrompt(Long cachedEventValue) {
        return System.currentTimeMillis() - cachedEventValue >= cooldownPeriodDays * DAY_MS;
    }

    @Override
    public boolean shouldAllowFeedbackPromptByDefault() {
        return true;
    }

    @Override
    public String getDescription() {
        return "CooldownDaysRule with a cooldown period of " + cooldownPeriodDays + " day" + (cooldownPeriodDays > 1 ? "s" : "");
    }
}
