package app.layout;

import android.view.View;

/** Lays a wrap-content view out again at the size it now measures, without waiting for its parent. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void refresh(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int left = view.getLeft();
        int top = view.getTop();
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }
}
