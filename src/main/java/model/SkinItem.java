/*
 * Holds one skin both as a Room row and as a Parcelable, and builds one from a server list entry
 * through the JSON constructor. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and copy repeats the same field list, so a new field must be added to
 * all three. The int flags inFavs, saved, hd and block count as true only when they equal 1. The
 * counters stay strings. tag and pos are ignored by Room, so they survive parcels and copies but
 * not a database round trip.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

import java.util.Objects;

/**
 * One skin: a row of table skinItems. Web skins come from the server (webId is the server id),
 * Custom skins are the user's own (files under saved_skins). Passed between screens as the
 * Parcelable extras "singleSkin" and "skinItem".
 */
@Entity(tableName = "skinItems")
public class SkinItem implements Parcelable {
    /**
     * With autoGenerate, a row inserted while id is still 0 gets its id assigned by Room.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Stays 0 for Custom skins and for JSON without a webId, since optLong falls back to 0.
     */
    private long webId;
    private long time;
    /** "Web" or "Custom". */
    private String category = "Web";
    private String name;
    private String fileName;
    /** "Alex" (slim arms) or "Steve". */
    private String model = "Steve";
    private String imgModel;
    private String imgPreview;
    /**
     * The counters are kept as text, so they are shown as they arrive and default to "0" when
     * absent.
     */
    private String views = "0";
    private String uploads = "0";
    private String favorites = "0";
    /**
     * Only 1 means favourite; any other value, such as 2, makes isFavorite return false, and the
     * same holds for saved, hd and block.
     */
    private int inFavs;
    private int saved;
    private long saveTime;
    private long favTime;
    private int hd;
    private int block;

    /** Server tag shown beside an unnamed skin; not stored. */
    @Ignore
    private String tag;
    /** 1-based position of the skin in a server feed page; not stored. */
    @Ignore
    private int pos;

    public SkinItem() {
    }

    /**
     * A Web skin from one entry of a server list ("SkinLand"): the JSON fields carry the property
     * names. Counters may come as numbers or strings; an empty tag counts as none.
     */
    @Ignore
    public SkinItem(JSONObject json) {
        webId = json.optLong("webId");
        category = json.optString("category", "Web");
        // A JSON null would otherwise come back from optString as the text "null", so it is turned
        // into a Java null first.
        name = json.isNull("name") ? null : json.optString("name", null);
        model = json.optString("model", "Steve");
        imgModel = json.optString("imgModel", null);
        imgPreview = json.optString("imgPreview", null);
        // optString turns a numeric value into its text, so a count sent as 42 is stored as "42".
        views = json.optString("views", "0");
        uploads = json.optString("uploads", "0");
        favorites = json.optString("favorites", "0");
        // optInt yields 0 for a missing or non-numeric value, which leaves the flag off.
        hd = json.optInt("hd");
        block = json.optInt("block");
        // A JSON null, a missing key and "" all reach the next line as "" and end up as a null
        // tag; for example "new" stays "new".
        String tagValue = json.isNull("tag") ? "" : json.optString("tag", "");
        tag = tagValue.isEmpty() ? null : tagValue;
        pos = json.optInt("pos");
    }

    /**
     * Fields are read in the same order and with the same read methods as writeToParcel writes
     * them; any mismatch shifts every later field.
     */
    protected SkinItem(Parcel in) {
        id = in.readLong();
        webId = in.readLong();
        time = in.readLong();
        category = in.readString();
        name = in.readString();
        fileName = in.readString();
        model = in.readString();
        imgModel = in.readString();
        imgPreview = in.readString();
        views = in.readString();
        uploads = in.readString();
        favorites = in.readString();
        inFavs = in.readInt();
        saved = in.readInt();
        saveTime = in.readLong();
        favTime = in.readLong();
        hd = in.readInt();
        block = in.readInt();
        tag = in.readString();
        pos = in.readInt();
    }

    public static final Creator<SkinItem> CREATOR = new Creator<SkinItem>() {
        @Override
        public SkinItem createFromParcel(Parcel in) {
            return new SkinItem(in);
        }

        @Override
        public SkinItem[] newArray(int size) {
            return new SkinItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout that the Parcel constructor reads back.
        dest.writeLong(id);
        dest.writeLong(webId);
        dest.writeLong(time);
        dest.writeString(category);
        dest.writeString(name);
        dest.writeString(fileName);
        dest.writeString(model);
        dest.writeString(imgModel);
        dest.writeString(imgPreview);
        dest.writeString(views);
        dest.writeString(uploads);
        dest.writeString(favorites);
        dest.writeInt(inFavs);
        dest.writeInt(saved);
        dest.writeLong(saveTime);
        dest.writeLong(favTime);
        dest.writeInt(hd);
        dest.writeInt(block);
        dest.writeString(tag);
        dest.writeInt(pos);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /** A field-by-field copy, so a list entry can be changed without touching the original. */
    public SkinItem copy() {
        // Strings are immutable, so sharing their references means later setter calls on either
        // object leave the other unchanged.
        SkinItem item = new SkinItem();
        item.id = id;
        item.webId = webId;
        item.time = time;
        item.category = category;
        item.name = name;
        item.fileName = fileName;
        item.model = model;
        item.imgModel = imgModel;
        item.imgPreview = imgPreview;
        item.views = views;
        item.uploads = uploads;
        item.favorites = favorites;
        item.inFavs = inFavs;
        item.saved = saved;
        item.saveTime = saveTime;
        item.favTime = favTime;
        item.hd = hd;
        item.block = block;
        item.tag = tag;
        item.pos = pos;
        return item;
    }

    /** True when the other item's model (Alex/Steve) differs from this one's. */
    public boolean hasOtherModel(SkinItem other) {
        // Objects.equals treats two null models as the same, and null against "Steve" as
        // different.
        return !Objects.equals(model, other.model);
    }

    public boolean isAlex() {
        // The match is case-sensitive, so "alex" or a null model reads as not Alex.
        return "Alex".equals(model);
    }

    public boolean isFavorite() {
        return inFavs == 1;
    }

    public boolean isSaved() {
        return saved == 1;
    }

    public boolean isHd() {
        return hd == 1;
    }

    public boolean isBlocked() {
        return block == 1;
    }

    public int getIntId() {
        // The narrowing cast wraps large ids; for example, 2147483648 becomes -2147483648.
        return (int) id;
    }

    public int getWebIdInt() {
        return (int) webId;
    }

    public String getWebIdStr() {
        // Returns "0" for a skin that has no server id.
        return String.valueOf(webId);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getWebId() {
        return webId;
    }

    public void setWebId(long webId) {
        this.webId = webId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Feed responses stamp items with the time in seconds as an Int. */
    public void setTime(int time) {
        // The int seconds value is widened to long unchanged, so this overload stores seconds
        // while the long setter takes whatever unit its caller uses.
        this.time = time;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImgModel() {
        return imgModel;
    }

    public void setImgModel(String imgModel) {
        this.imgModel = imgModel;
    }

    public String getImgPreview() {
        return imgPreview;
    }

    public void setImgPreview(String imgPreview) {
        this.imgPreview = imgPreview;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getUploads() {
        return uploads;
    }

    public void setUploads(String uploads) {
        this.uploads = uploads;
    }

    public String getFavorites() {
        return favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public int getInFavs() {
        return inFavs;
    }

    public void setInFavs(int inFavs) {
        this.inFavs = inFavs;
    }

    public int getSaved() {
        return saved;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public long getFavTime() {
        return favTime;
    }

    public void setFavTime(long favTime) {
        this.favTime = favTime;
    }

    public int getHd() {
        return hd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
