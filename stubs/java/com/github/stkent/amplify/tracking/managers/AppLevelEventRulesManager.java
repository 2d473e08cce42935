// Plain stand-in for com.github.stkent.amplify.tracking.managers.AppLevelEventRulesManager (Amplify
// rating library, not served here): cooldowns after app install (primaryRule), after the last app
// update (secondaryRule) and after the last crash (crashRules, event "APP_CRASHED"). A rule left
// null is not applied. Install and update times come from the PackageManager.
package com.github.stkent.amplify.tracking.managers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.github.stkent.amplify.tracking.Settings;
import com.github.stkent.amplify.tracking.rules.CooldownDaysRule;

public class AppLevelEventRulesManager {
    public static final String APP_CRASHED = "APP_CRASHED";

    public final Settings store;
    /** Cooldown after install. */
    public CooldownDaysRule primaryRule;
    /** Cooldown after the last update. */
    public CooldownDaysRule secondaryRule;
    /** Rules on the last crash time, keyed "APP_CRASHED". */
    public LastEventTimeRulesManager crashRules;

    private final Context context;

    public AppLevelEventRulesManager(Context context, Settings store) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.store = store;
    }

    public void setInstallTimeCooldownDays(int days) {
        primaryRule = new CooldownDaysRule(days);
    }

    public void setLastUpdateTimeCooldownDays(int days) {
        secondaryRule = new CooldownDaysRule(days);
    }

    public void setLastCrashTimeCooldownDays(int days) {
        crashRules = new LastEventTimeRulesManager(store);
        crashRules.rules.computeIfAbsent(APP_CRASHED, key -> new java.util.ArrayList<>()).add(new CooldownDaysRule(days));
    }

    /** Records the crash time, written synchronously, so the crash cooldown starts now. */
    public void notifyOfCrash() {
        LastEventTimeRulesManager manager = crashRules != null ? crashRules : new LastEventTimeRulesManager(store);
        manager.notifyEventTriggered(APP_CRASHED);
    }

    public boolean shouldAllowFeedbackPrompt() {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        if (primaryRule != null) {
            boolean allowed = info == null ? primaryRule.shouldAllowFeedbackPromptByDefault()
                    : primaryRule.shouldAllowFeedbackPrompt(info.firstInstallTime);
            if (!allowed) return false;
        }
        if (secondaryRule != null) {
            boolean allowed = info == null ? secondaryRule.shouldAllowFeedbackPromptByDefault()
                    : secondaryRule.shouldAllowFeedbackPrompt(info.lastUpdateTime);
            if (!allowed) return false;
        }
        return crashRules == null || crashRules.shouldAllowFeedbackPrompt();
    }
}
