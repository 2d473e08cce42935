package app.skins;

import android.view.View;

import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

/**
 * Moves the fast-scroll bar's thumb (its track view) and bubble to a fraction of the list and
 * keeps the list position that fraction stands for. With reverse the bubble counts down from the
 * item count (the newest-first home feed numbers its skins that way).
 */
public class ScrollPositionTracker {
    public final MyScrollBar bar;
    public int position;

    public ScrollPositionTracker(MyScrollBar bar) {
        this.bar = bar;
    }

    public void update(float fraction, boolean reverse) {
        float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
        int count = bar.itemsCount;
        position = count <= 0 ? 0 : Math.min(count - 1, (int) (clamped * count));
        View thumb = bar.track;
        float top = clamped * Math.max(0, bar.getHeight() - thumb.getHeight());
        thumb.setY(top);
        if (bar.indicator != null) {
            bar.indicator.setText(reverse ? count - position : position + 1);
            bar.indicator.setScroll(top + thumb.getHeight());
        }
    }
}
