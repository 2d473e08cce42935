package notify;

import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tells each init callback the load result, on the thread it is posted to: loaded (state 1) calls
 * onInitialized, anything else onFailed with the error.
 */
public final class ListenerNotifier implements Runnable {
    private final List<EmojiCompat.InitCallback> callbacks;
    private final int loadState;
    private final Throwable error;

    public ListenerNotifier(Collection<EmojiCompat.InitCallback> callbacks, int loadState, Throwable error) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        int size = this.callbacks.size();
        if (this.loadState == 1) {
            for (int i = 0; i < size; i++) {
                this.callbacks.get(i).onInitialized();
            }
        } else {
            for (int i = 0; i < size; i++) {
                this.callbacks.get(i).onFailed(this.error);
            }
        }
    }
}
