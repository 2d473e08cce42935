package events;

import androidx.emoji2.text.EmojiCompat;

/**
 * Start-up work without state, queued by App on its background executor; kind picks it.
 * Kind 5 loads the emoji font data now, on the background thread, instead of after the first
 * screen is shown; nothing happens when EmojiCompat was not configured.
 */
public final class BackgroundRunnable implements Runnable {
    public final int kind;

    public BackgroundRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                if (EmojiCompat.isConfigured()) {
                    EmojiCompat.get().load();
                }
                break;
        }
    }
}
