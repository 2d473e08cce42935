package com.welrator.boysskins.utils.ui;

import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/**
 * Window setup every activity runs before super.onCreate: the content is laid out edge to edge,
 * behind the system bars, and the screens pad their views by the window insets.
 */
public final class SystemBars {

	private SystemBars() {
	}

	/**
	 * The status bar is always transparent. With navigationBarScrim the navigation bar keeps the
	 * default translucent scrim, for screens whose content scrolls under it; without it the bar is
	 * transparent, for the main screen whose bottom navigation sits under it.
	 */
	public static void enableEdgeToEdge(ComponentActivity activity, boolean navigationBarScrim) {
		SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
		SystemBarStyle navigationBarStyle = navigationBarScrim
				? SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim())
				: SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
		EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
	}
}
