/*
 * Keeps the holder's backgroundColor in step with the container's background after a configuration
 * change, and pushes any new color to every AnimationTarget listener.
 */
package app.insets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundColorView extends View {
    public final WindowInsetsHolder holder;
    public final ViewGroup container;

    public BackgroundColorView(WindowInsetsHolder windowInsetsHolder, Context context, ViewGroup viewGroup) {
        super(context);
        this.holder = windowInsetsHolder;
        this.container = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Drawable drawable;
        int i;
        drawable = this.container.getBackground();
        // Only a ColorDrawable yields a color; any other drawable, or none, counts as 0.
        i = drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
        WindowInsetsHolder holder = this.holder;
        // Listeners are told only when the value differs, and they are walked from last to first.
        if (holder.backgroundColor != i) {
            holder.backgroundColor = i;
            for (int i2 = holder.listeners.size() - 1; i2 >= 0; i2--) {
                ((AnimationTarget) holder.listeners.get(i2)).setBackgroundColor(i);
            }
        }
    }
}
