package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One skin pack: a row of table selviRio. Its skins are linked through norvaTraSkins.
 */
@Entity(tableName = "selviRio")
public class SkinPack {
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String name;
    private final String creatorId;
    private final String creatorName;
    private final long createdAt;

    public SkinPack(int id, String name, String creatorId, String creatorName, long createdAt) {
        this.id = id;
        this.name = name;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
