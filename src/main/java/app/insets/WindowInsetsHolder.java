/*
 * Holds the state that BackgroundColorView and InsetsAnimationCallback share: the AnimationTarget
 * listeners, the last known background color, and the current and previous insets. Its constructor
 * inserts a helper view into the container and registers an insets listener and an animation
 * callback on it. That view then reports configuration and insets events back to the holder.
 */
package app.insets;

import app.graphics.InsetsItem;
import app.listeners.ListenerDispatch;
import app.viewcompat.ViewListeners;
import app.viewcompat.ViewTagStore;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public final ArrayList listeners = new ArrayList<>();
    public InsetsItem currentInsets;
    public InsetsItem previousInsets = currentInsets = InsetsItem.ZERO;
    public int backgroundColor;
    public final BackgroundColorView view;

    public WindowInsetsHolder(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        BackgroundColorView backgroundColorView = new BackgroundColorView(this, viewGroup.getContext(), viewGroup);
        // The helper view draws nothing; it is there for its callbacks.
        backgroundColorView.setWillNotDraw(true);
        this.view = backgroundColorView;
        ListenerDispatch insetsListener = new ListenerDispatch(2, this);
        WeakHashMap tags = ViewTagStore.tags;
        ViewListeners.setInsetsListener(backgroundColorView, insetsListener);
        ViewTagStore.setAnimationCallback(backgroundColorView, new InsetsAnimationCallback(this));
        // Index 0 places the helper view before every other child of the container.
        viewGroup.addView(backgroundColorView, 0);
    }
}
