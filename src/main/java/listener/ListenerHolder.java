package listener;

import app.events.ScrollBarEvents;

/** The same events listener as MyScrollBar reads it: owner is the feed tab. */
public class ListenerHolder extends ScrollBarEvents {
    public final Object owner;

    public ListenerHolder(Object owner) {
        super(owner);
        this.owner = owner;
    }
}
