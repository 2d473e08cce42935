/*
 * A ScrollBubble whose text size is fixed at 25, handed to the abstract base through getTextSize.
 */
package app.ui.scroll;

import android.content.Context;

public final class LargeScrollBubble extends ScrollBubble {
    public final int textSize;

    public LargeScrollBubble(Context context) {
        super(context);
        this.textSize = 25;
    }

    @Override // app.ui.scroll.ScrollBubble
    public int getTextSize() {
        return this.textSize;
    }
}
