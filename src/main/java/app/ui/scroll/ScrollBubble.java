/*
 * A RelativeLayout base for the scroll-position bubble, with subclasses supplying the text size.
 * setText shows a number and remeasures only when the string changes. setScroll moves the bubble
 * so its bottom edge sits at the given y, but only while it is visible. The bubble starts
 * invisible, and the rtl flag is only stored.
 */
package app.ui.scroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.layout.LayoutUtils;
import app.util.DisplayUtils;

public abstract class ScrollBubble extends RelativeLayout {
    public final Context context;
    public final TextView label;
    public final int minY;
    public int offset;
    public boolean rtl;

    public ScrollBubble(Context context) {
        super(context);
        this.context = context;
        // The minimum top offset is 3 dp converted to pixels.
        this.minY = DisplayUtils.dpToPx(3, this);
        TextView textView = new TextView(context);
        this.label = textView;
        setVisibility(4);
    }

    public abstract int getTextSize();

    public void setRTL(boolean rtl) {
        this.rtl = rtl;
    }

    public void setScroll(float scrollY) {
        if (getVisibility() == 0) {
            // Puts the bubble's bottom edge at scrollY. Example: scrollY 100 and height 40 give
            // top 60; scrollY 30 gives -10, which is raised to minY.
            float top = scrollY - getHeight();
            int min = this.minY;
            // The bubble never goes above its minimum offset.
            if (top < min) {
                top = min;
            }
            setY(top);
        }
    }

    public void setText(int value) {
        String valueOf = String.valueOf(Integer.valueOf(value));
        TextView textView = this.label;
        // Skipping equal text avoids a remeasure and layout pass on every scroll update that shows
        // the same number.
        if (!textView.getText().equals(valueOf)) {
            textView.setText(valueOf);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // A fixed size that is already laid out is kept with an EXACTLY spec (1073741824). A
            // wrap_content (-2) dimension or a zero size falls back to 0, an unspecified spec, so
            // the bubble sizes to its new text.
            int widthSpec = (layoutParams.width != -2 && getWidth() > 0) ? View.MeasureSpec.makeMeasureSpec(getWidth(), 1073741824) : 0;
            int heightSpec = (layoutParams.height != -2 && getHeight() > 0) ? View.MeasureSpec.makeMeasureSpec(getHeight(), 1073741824) : 0;
            measure(widthSpec, heightSpec);
            LayoutUtils.refresh(this);
            requestLayout();
        }
    }

    public void setTextColor(int color) {
        this.label.setTextColor(color);
    }
}
