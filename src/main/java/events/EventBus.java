package events;

import androidx.lifecycle.MutableLiveData;

import albums.AlbumExporter;

/** The events the one-pack screen shows: the results of its pack export (AlbumExporter.status). */
public final class EventBus {
    public static final MutableLiveData<StatusEvent> events = AlbumExporter.status;

    private EventBus() {
    }
}
