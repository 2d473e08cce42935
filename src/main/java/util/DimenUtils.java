package util;

import android.util.TypedValue;
import android.view.View;

/** Dimension helpers of the fast-scroll bar. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** dp converted to whole pixels with the view's display metrics. */
    public static int dpToPx(int dp, View view) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()));
    }
}
