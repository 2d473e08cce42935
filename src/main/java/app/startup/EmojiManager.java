package app.startup;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import notify.ListenerNotifier;

/**
 * The emoji loader's state (EmojiCompat's, as the app's copy of its metadata loading uses it):
 * load state 0 loading, 1 loaded, 2 failed; the init callbacks waiting for the result, guarded by
 * lock and told on the main thread.
 */
public final class EmojiManager {
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<EmojiCompat.InitCallback> pendingCallbacks = new LinkedHashSet<>();
    public volatile int loadState;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final EmojiCompat.SpanFactory spanFactory;
    public final EmojiCompat.GlyphChecker glyphChecker;

    public EmojiManager(EmojiCompat.SpanFactory spanFactory, EmojiCompat.GlyphChecker glyphChecker) {
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
    }

    /** The metadata failed to load: state 2, and every waiting callback gets the error once. */
    public void onLoadFailed(Throwable throwable) {
        java.util.ArrayList<EmojiCompat.InitCallback> waiting = new java.util.ArrayList<>();
        this.lock.writeLock().lock();
        try {
            this.loadState = 2;
            waiting.addAll(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        } finally {
            this.lock.writeLock().unlock();
        }
        this.mainHandler.post(new ListenerNotifier(waiting, this.loadState, throwable));
    }
}
