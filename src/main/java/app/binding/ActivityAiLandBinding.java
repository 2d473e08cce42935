package app.binding;

import android.view.View;

/**
 * Binding of activity_ai's landscape variant (layout-land/activity_ai): the same views and
 * variables as the portrait one.
 */
public final class ActivityAiLandBinding extends ActivityAiBinding {
    public ActivityAiLandBinding(View view) {
        super(view);
    }
}
