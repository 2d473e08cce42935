// Plain stand-in for com.github.stkent.amplify.tracking.AmplifyExceptionHandler (Amplify rating
// library, not served here): records the crash time for the crash cooldown, then hands the
// exception on to the handler that was in place before.
package com.github.stkent.amplify.tracking;

import com.github.stkent.amplify.tracking.managers.AppLevelEventRulesManager;

public class AmplifyExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final AppLevelEventRulesManager appLevelEventRulesManager;
    private final Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public AmplifyExceptionHandler(AppLevelEventRulesManager appLevelEventRulesManager,
                                   Thread.UncaughtExceptionHandler defaultExceptionHandler) {
        this.appLevelEventRulesManager = appLevelEventRulesManager;
        this.defaultExceptionHandler = defaultExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            appLevelEventRulesManager.notifyOfCrash();
        } catch (RuntimeException ignored) {
            // Recording must never hide the original crash.
        }
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
