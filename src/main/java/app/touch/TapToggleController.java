package app.touch;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon of an exposed-dropdown text field (Material's dropdown-menu end-icon
 * delegate, whose members are private): a tap on the field shows or hides its list, except a tap
 * within 300 ms of the last one (recentTap, kept by the touch listener from lastTapTime).
 */
public final class TapToggleController {
    public final AutoCompleteTextView autoComplete;
    public long lastTapTime = Long.MAX_VALUE;
    public boolean recentTap;

    public TapToggleController(AutoCompleteTextView autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void toggle() {
        // A tap right after the list closed (by this same touch) leaves it closed.
        if (recentTap) {
            recentTap = false;
            return;
        }
        if (!autoComplete.isPopupShowing()) {
            autoComplete.requestFocus();
            autoComplete.showDropDown();
        } else {
            autoComplete.dismissDropDown();
        }
    }
}
