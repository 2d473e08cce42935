package events;

import androidx.lifecycle.MutableLiveData;

import albums.AlbumExporter;

/**
 * The export result waiting to be shown (AlbumExporter.status); the pack screen sets it back to
 * null once it has shown it, so it is not shown again.
 */
public final class AppEvents {
    public static final MutableLiveData<StatusEvent> pending = AlbumExporter.status;

    private AppEvents() {
    }
}
