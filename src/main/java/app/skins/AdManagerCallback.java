package app.skins;

import app.ads2.AdManager;

import com.welrator.boysskins.data.local.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 18: restores an AdManager's rewarded-ad session state from the stored preferences: the
 * count of rewarded ads shown (-1 while the session limit holds) and the end of the cooldown in
 * milliseconds. A limit whose cooldown has already ended is lifted (count back to 0).
 */
public final class AdManagerCallback implements Function1<Object, Unit> {
    public final int kind;
    public final AdManager manager;

    public AdManagerCallback(int kind, AdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Unit invoke(Object value) {
        UserPreferences prefs = (UserPreferences) value;
        manager.showCount = prefs.getVideoAdCount();
        manager.cooldownUntil = prefs.getNextVideoTime();
        if (manager.showCount == -1 && System.currentTimeMillis() >= manager.cooldownUntil) {
            manager.showCount = 0;
        }
        return Unit.INSTANCE;
    }
}
