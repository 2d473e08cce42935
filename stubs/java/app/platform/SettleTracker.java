// Stand-in for SideSheetBehavior's StateSettlingTracker (Material 1.8 and later, not in the
// Material 1.6.0 served here): the members that the merged posted action reads and calls.
package app.platform;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final SideSheetBehavior behavior;
    public boolean settlePosted;
    public int targetState;

    public SettleTracker(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void continueSettling(int targetState) {
        this.targetState = targetState;
        behavior.setStateInternal(targetState);
    }
}
