package app.util;

import android.view.View;

import util.DimenUtils;

/** The scroll bubble's name for DimenUtils. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp, View view) {
        return DimenUtils.dpToPx(dp, view);
    }
}
