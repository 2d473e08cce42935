package com.welrator.boysskins.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the banner ad. Its height follows the banner, so screens listen for height changes to
 * keep their content clear of it.
 */
public class FrameBannerLayout extends FrameLayout {

	public interface OnHeightChangeListener {
		void onHeightChanged(int height);
	}

	private OnHeightChangeListener onHeightChangeListener;

	public FrameBannerLayout(Context context) {
		super(context);
	}

	public FrameBannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FrameBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * A new listener replaces the previous one; null removes it.
	 */
	public void setOnHeightChangeListener(OnHeightChangeListener listener) {
		onHeightChangeListener = listener;
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		if (height != oldHeight && onHeightChangeListener != null) {
			onHeightChangeListener.onHeightChanged(height);
		}
	}
}
