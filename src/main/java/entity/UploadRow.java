package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One skin the user uploaded: a row of table uploads. hash and skinName find an earlier upload of
 * the same image; webId is the id the server gave it.
 */
@Entity(tableName = "uploads")
public class UploadRow {
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final int webId;
    private final String hash;
    private final String skinName;

    public UploadRow(int id, int webId, String hash, String skinName) {
        this.id = id;
        this.webId = webId;
        this.hash = hash;
        this.skinName = skinName;
    }

    public int getId() {
        return id;
    }

    public int getWebId() {
        return webId;
    }

    public String getHash() {
        return hash;
    }

    public String getSkinName() {
        return skinName;
    }
}
