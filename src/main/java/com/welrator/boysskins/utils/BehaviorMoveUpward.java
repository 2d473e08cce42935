/*
 * Moves the attached view up to stay clear of a Snackbar in a CoordinatorLayout, then animates it
 * back to its place when the Snackbar is removed.
 */
package com.welrator.boysskins.utils;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class BehaviorMoveUpward extends Behavior<View> {
	/**
	 * When false, the next change event is treated as the first for the current Snackbar.
	 */
	public boolean snackbarHandled = false;

	public BehaviorMoveUpward() {
	}

	/**
	 * This constructor lets the behavior be created from a layout attribute.
	 */
	public BehaviorMoveUpward(Context context, AttributeSet attrs) {
	}

	@Override
	public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

		// On the first event a Snackbar still at translation 0 is skipped without moving the
		// child; later events are applied.
		if (!snackbarHandled) {
			if (dependency.getTranslationY() == 0) {
				snackbarHandled = true;
				return true;
			} else snackbarHandled = true;
		}
		// Example: height 120 at translation 120 gives min(0, 0) = 0; at translation 0 it gives
		// -120, lifting the child 120 pixels.
		child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
		return true;
	}

	@Override
	public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
		child.animate().translationY(0).start();
		snackbarHandled = false;
	}
}
