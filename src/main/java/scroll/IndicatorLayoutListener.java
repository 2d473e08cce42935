package scroll;

import android.view.View;

import app.ui.scroll.ScrollBubble;

import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

/** Sets the bubble up at the bar's first layout, once it has a parent. */
public final class IndicatorLayoutListener implements View.OnLayoutChangeListener {
    public final MyScrollBar bar;
    public final ScrollBubble bubble;

    public IndicatorLayoutListener(MyScrollBar bar, ScrollBubble bubble) {
        this.bar = bar;
        this.bubble = bubble;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MyScrollBar.finishIndicatorSetup(bar, bubble);
    }
}
