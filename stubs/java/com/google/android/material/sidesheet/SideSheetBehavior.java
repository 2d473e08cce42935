// Stand-in for Material's SideSheetBehavior (Material 1.8 and later; the Material 1.6.0 served here
// has none): the members that the merged posted actions call. Nothing in this app builds a side
// sheet, so no instance is made.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;

    public WeakReference<View> viewRef;
    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }

    public void startSettling(View child, int state, boolean isReleasingView) {
        setStateInternal(state);
    }
}
