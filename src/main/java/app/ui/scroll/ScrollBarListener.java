package app.ui.scroll;

/** What MyScrollBar reports its drags to (the type of its eventsListener). */
public interface ScrollBarListener {
}
