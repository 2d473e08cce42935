package entity;

import android.content.Context;
import android.provider.Settings;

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

    /** Makes new packs (id 0: the database gives it one). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** A pack of this device's user, created now. */
        public SkinPack create(String name) {
            return new SkinPack(0, name, "", "", System.currentTimeMillis());
        }

        /** A pack made on this device, created now; its creator is the device's id. */
        public SkinPack create(String name, Context context) {
            String creatorId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return new SkinPack(0, name, creatorId == null ? "" : creatorId, "", System.currentTimeMillis());
        }
    }
}
