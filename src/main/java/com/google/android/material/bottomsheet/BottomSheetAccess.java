package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches BottomSheetBehavior's private startSettling, which the app's merged Runnable posts when
 * the sheet's view is not laid out yet (the library posts the same call itself).
 */
public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    /** Moves the sheet's view towards state, animated. */
    public static void startSettling(BottomSheetBehavior<?> behavior, View child, int state, boolean isReleasingView) {
        try {
            Method method = BottomSheetBehavior.class.getDeclaredMethod("startSettling", View.class, int.class, boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, child, state, isReleasingView);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
