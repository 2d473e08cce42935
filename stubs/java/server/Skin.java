// A small working replacement for the app's backend, for tests and the start program: this part
// is one skin as the replacement holds it, and its JSON form under the app-side property names.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/** One skin held by {@link BackendServer}. Read its fields under the server's lock. */
public final class Skin {
    public final int webId;
    public String name;
    /** "Alex" (slim arms) or "Steve". */
    public String model;
    /** The texture PNG as served at /img/<webId>.png. */
    public byte[] texture;
    public int width;
    public int height;
    public int views;
    public int downloads;
    public int favorites;
    /** 1 for a 128x128 texture. */
    public int hd;
    /** 1 for a skin taken off the lists. */
    public int block;
    public final Set<String> tags = new LinkedHashSet<>();
    /** Seconds since the epoch. */
    public long created;
    public long updated;
    /** The uploading device, or null for a skin the server was seeded with. */
    public String deviceId;
    /** The hash of the texture's pixels (see SkinImages.pixelHash). */
    public String pixelHash;

    Skin(int webId) {
        this.webId = webId;
    }

    public boolean isUpload() {
        return deviceId != null;
    }

    /**
     * The skin as the lists send it. imgPreview gets "?<model>" appended by the app.
     * "uploads" is the download counter (the app's skinItems column of that name).
     */
    JSONObject toJson(String imageBase, int pos) {
        try {
            JSONObject o = new JSONObject();
            o.put("webId", webId);
            o.put("name", name);
            o.put("model", model);
            o.put("imgModel", imageBase + "/img/" + webId + ".png");
            o.put("imgPreview", imageBase + "/preview/" + webId + ".png");
            o.put("views", views);
            o.put("uploads", downloads);
            o.put("favorites", favorites);
            o.put("hd", hd);
            o.put("block", block);
            o.put("tag", String.join(",", tags));
            o.put("pos", pos);
            o.put("category", "Web");
            o.put("created", created);
            o.put("updated", updated);
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
