package app.listeners;

import listener.ListenerHolder;

/** The events listener a feed tab gives its scroll bar (kind 4: a BaseSkinsFragment's bar). */
public final class EventsListener extends ListenerHolder {
    public final int kind;

    public EventsListener(int kind, Object owner) {
        super(owner);
        this.kind = kind;
    }
}
