package app.events;

import scroll.ScrollEventsListener;

/** A scroll bar's events listener bound to the feed tab whose list the bar moves (target). */
public class ScrollBarEvents implements ScrollEventsListener {
    public final Object target;

    public ScrollBarEvents(Object target) {
        this.target = target;
    }
}
