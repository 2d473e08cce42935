package skins;

import app.skins.ScrollPositionTracker;

import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

/** MyScrollBar's name for its position tracker; the list side moves the thumb through scrollToFraction. */
public class BarScroller extends ScrollPositionTracker {
    public BarScroller(MyScrollBar bar) {
        super(bar);
    }

    public void scrollToFraction(float fraction, boolean reverse) {
        update(fraction, reverse);
    }
}
