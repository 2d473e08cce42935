// Plain stand-in for com.github.stkent.amplify.tracking.Amplify (Amplify rating library, JCenter-only,
// not served here). It does the library's plain work: every prompt event is counted and timed in
// SharedPreferences (Settings), the rules decide, and promptIfReady shows the prompt view only when
// every rule passes. The public fields carry the names App.kt uses:
//   instance = the shared instance, primaryActions / feedbackActions = positive / critical feedback
//   collectors, eventRegistry = total-event-count rules, triggers = app-level rules (install,
//   update, crash cooldowns), lastEventTimeRules = last-event-time rules.
package com.github.stkent.amplify.tracking;

import android.app.Activity;
import android.app.Application;

import com.github.stkent.amplify.feedback.IFeedbackCollector;
import com.github.stkent.amplify.prompt.interfaces.IPromptView;
import com.github.stkent.amplify.tracking.interfaces.IEvent;
import com.github.stkent.amplify.tracking.interfaces.IEventBasedRule;
import com.github.stkent.amplify.tracking.interfaces.IEventListener;
import com.github.stkent.amplify.tracking.managers.AppLevelEventRulesManager;
import com.github.stkent.amplify.tracking.managers.LastEventTimeRulesManager;
import com.github.stkent.amplify.tracking.managers.TotalEventCountRulesManager;
import com.github.stkent.amplify.tracking.rules.CooldownDaysRule;

public class Amplify implements IEventListener {
    /** The shared instance (initSharedInstance sets it). */
    public static Amplify instance;

    /** Positive-feedback collectors (setPositiveFeedbackCollectors). */
    public IFeedbackCollector[] primaryActions = new IFeedbackCollector[0];
    /** Critical-feedback collectors (setCriticalFeedbackCollectors). */
    public IFeedbackCollector[] feedbackActions = new IFeedbackCollector[0];
    /** Rules on event counts (addTotalEventCountRule). */
    public final TotalEventCountRulesManager eventRegistry;
    /** Rules on the time of the last occurrence of an event (addLastEventTimeRule). */
    public final LastEventTimeRulesManager lastEventTimeRules;
    /** Install, update and crash cooldowns. */
    public final AppLevelEventRulesManager triggers;

    private boolean alwaysShow;

    public Amplify(Application app) {
        Settings store = new Settings(app);
        triggers = new AppLevelEventRulesManager(app, store);
        eventRegistry = new TotalEventCountRulesManager(store);
        lastEventTimeRules = new LastEventTimeRulesManager(store);
    }

    public static synchronized Amplify initSharedInstance(Application app) {
        if (instance == null) instance = new Amplify(app);
        return instance;
    }

    public static Amplify getSharedInstance() {
        Amplify shared = instance;
        if (shared == null) {
            throw new IllegalStateException("You must call initSharedInstance before calling getSharedInstance.");
        }
        return shared;
    }

    public Amplify setPositiveFeedbackCollectors(IFeedbackCollector... collectors) {
        primaryActions = collectors;
        return this;
    }

    public Amplify setCriticalFeedbackCollectors(IFeedbackCollector... collectors) {
        feedbackActions = collectors;
        return this;
    }

    public Amplify addTotalEventCountRule(IEvent event, IEventBasedRule<Integer> rule) {
        eventRegistry.addEventBasedRule(event, rule);
        return this;
    }

    public Amplify addLastEventTimeRule(IEvent event, IEventBasedRule<Long> rule) {
        lastEventTimeRules.addEventBasedRule(event, rule);
        return this;
    }

    public Amplify setInstallTimeCooldownDays(int days) {
        triggers.primaryRule = new CooldownDaysRule(days);
        return this;
    }

    public Amplify setLastUpdateTimeCooldownDays(int days) {
        triggers.secondaryRule = new CooldownDaysRule(days);
        return this;
    }

    public Amplify setLastCrashTimeCooldownDays(int days) {
        triggers.setLastCrashTimeCooldownDays(days);
        return this;
    }

    public Amplify setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public boolean shouldPrompt() {
        return alwaysShow || (triggers.shouldAllowFeedbackPrompt()
                && eventRegistry.shouldAllowFeedbackPrompt()
                && lastEventTimeRules.shouldAllowFeedbackPrompt());
    }

    public void promptIfReady(IPromptView promptView) {
        if (shouldPrompt()) {
            promptView.queryUserOpinion(this);
        }
    }

    @Override
    public void notifyEventTriggered(IEvent event) {
        eventRegistry.notifyEventTriggered(event);
        lastEventTimeRules.notifyEventTriggered(event);
    }

    /** Runs the positive collectors in order until one starts. */
    public boolean collectPositiveFeedback(Activity activity) {
        return collect(primaryActions, activity);
    }

    /** Runs the critical collectors in order until one starts. */
    public boolean collectCriticalFeedback(Activity activity) {
        return collect(feedbackActions, activity);
    }

    private static boolean collect(IFeedbackCollector[] collectors, Activity activity) {
        if (collectors == null) return false;
        for (IFeedbackCollector collector : collectors) {
            if (collector != null && collector.tryCollectingFeedback(activity)) return true;
        }
        return false;
    }
}
