package app.tasks;

import androidx.room.util.DBUtil;

import app.requests.SkinListCallback;
import app.skin.db.SkinListTask;
import app.skin.db.SkinRepository2;

import com.android.volley.VolleyError;
import com.welrator.boysskins.App;

import java.util.ArrayList;

import model.SkinCategory;
import model.SkinItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a skins answer ({"SkinLand":[...]}) off the main thread. Mode 4 is the answer of
 * api_v4?web_ids, the app's own uploads: with custom set they are Custom skins. Stored rows are
 * brought up to date with the server's fields (SkinListTask kind 0), then the callback gets the
 * list; an answer that is not such JSON reaches the callback's onError.
 */
public final class ParseTask implements Runnable {
    public final String json;
    public final boolean custom;
    public final Object callback;
    public final int mode;

    public ParseTask(String json, boolean custom, Object callback, int mode) {
        this.json = json;
        this.custom = custom;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        SkinListCallback target = (SkinListCallback) callback;
        ArrayList<SkinItem> skins = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).getJSONArray("SkinLand");
            for (int i = 0; i < array.length(); i++) {
                SkinItem item = new SkinItem(array.getJSONObject(i));
                if (custom) item.setCategory(SkinCategory.Custom.getValue());
                skins.add(item);
            }
        } catch (JSONException e) {
            target.onError(new VolleyError(e));
            return;
        }
        SkinRepository2 dao = App.database.skinItemDao();
        DBUtil.performBlocking(dao.database, false, true, new SkinListTask(dao, skins, 0));
        target.onWebIdsLoaded(skins);
    }
}
