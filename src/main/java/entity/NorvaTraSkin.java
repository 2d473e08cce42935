package entity;

import androidx.room.Entity;

/**
 * A link of one skin into one pack: a row of table norvaTraSkins. addedAt orders a pack's skins,
 * newest first.
 */
@Entity(tableName = "norvaTraSkins", primaryKeys = {"norvaTraId", "skinId"})
public class NorvaTraSkin {
    private final int norvaTraId;
    private final int skinId;
    private final long addedAt;

    public NorvaTraSkin(int norvaTraId, int skinId, long addedAt) {
        this.norvaTraId = norvaTraId;
        this.skinId = skinId;
        this.addedAt = addedAt;
    }

    public int getNorvaTraId() {
        return norvaTraId;
    }

    public int getSkinId() {
        return skinId;
    }

    public long getAddedAt() {
        return addedAt;
    }
}
