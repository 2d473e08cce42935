package app.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * The app's own binding adapter for the cards' HD badge: the badge shows when the flag is true and
 * is gone when it is false or not set (the cards' first bind passes null). The bindings call it
 * directly, as the generated code does.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setHdBadge(ImageView view, Boolean hd) {
        view.setVisibility(Boolean.TRUE.equals(hd) ? View.VISIBLE : View.GONE);
    }
}
