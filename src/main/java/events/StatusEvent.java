package events;

/**
 * One result posted on a status LiveData: a skin save (SkinFileUtils.resultLiveData: 4 started,
 * 1 saved, 2 and 3 failed, with the skin's web id) or a pack export (AlbumExporter.status: 0 with
 * the pack file's URI as message, 1 with an error text).
 */
public final class StatusEvent {
    public final Integer status;
    public final String message;
    public final int skinId;

    public StatusEvent(int status, String message, int skinId) {
        this.status = status;
        this.message = message;
        this.skinId = skinId;
    }

    public StatusEvent(int status, String message) {
        this(status, message, 0);
    }
}
