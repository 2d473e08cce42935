package app.skin.db;

/**
 * The one-time move of the old favourites into a pack (DispatchRunnable case 3): packData is the
 * name of the pack that is created for them.
 */
public final class NorvaTraRequest {
    public final String packData;

    public NorvaTraRequest(String packData) {
        this.packData = packData;
    }
}
