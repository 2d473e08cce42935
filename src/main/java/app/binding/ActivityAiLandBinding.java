package app.binding;

import android.view.View;

/**
 * Binding of activity_ai's landscape variant, the one DataBinderMapperImpl makes for the tag
 * "layout-land/activity_ai_0": the same views and variables as the portrait one. This build ships
 * no landscape layout, so the mapper only ever makes the portrait binding.
 */
public final class ActivityAiLandBinding extends ActivityAiBinding {
    public ActivityAiLandBinding(View view) {
        super(view);
    }
}
