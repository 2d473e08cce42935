package scroll;

import app.ui.scroll.ScrollBarListener;

/** MyScrollBar's name for its events listener type. */
public interface ScrollEventsListener extends ScrollBarListener {
}
