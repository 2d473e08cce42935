package android.support.v4.media.session;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import com.welrator.boysskins.App;

import java.util.List;

import model.SkinCategory;
import model.SkinItem;

/**
 * The app's own small helpers, under the short name the decompiled callers use; only the members
 * called by these files are here.
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether this is the main thread (database work refuses to run there). */
    public static boolean M() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Puts a skin into a pack (table norvaTraSkins); false when it was there already. */
    public static boolean b(int skinId, int packId) {
        return DBUtil.performBlocking(App.database, false, true, connection -> {
            SQLiteStatement insert = connection.prepare("INSERT OR IGNORE INTO norvaTraSkins (norvaTraId, skinId, addedAt) VALUES (?, ?, ?)");
            try {
                insert.bindLong(1, packId);
                insert.bindLong(2, skinId);
                insert.bindLong(3, System.currentTimeMillis());
                insert.step();
            } finally {
                insert.close();
            }
            return SQLiteConnectionUtil.getTotalChangedRows(connection) > 0;
        });
    }

    /** A name as typed, trimmed and with its inner runs of spaces made single. */
    public static String f(String name) {
        return name.trim().replaceAll("\\s+", " ");
    }

    /** Whether the device has a connected network. */
    public static boolean O(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The server ids of the Web skins among items, comma-joined (empty when there are none). */
    public static String H(List<?> items) {
        return webIds(items, SkinCategory.Web.getValue());
    }

    /** The server ids of the uploaded Custom skins among items, comma-joined. */
    public static String F(List<?> items) {
        return webIds(items, SkinCategory.Custom.getValue());
    }

    private static String webIds(List<?> items, String category) {
        StringBuilder ids = new StringBuilder();
        for (Object item : items) {
            if (item instanceof SkinItem && category.equals(((SkinItem) item).getCategory()) && ((SkinItem) item).getWebId() > 0) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(((SkinItem) item).getWebId());
            }
        }
        return ids.toString();
    }

    /**
     * The message a failed request shows: "no internet connection" when the server was not
     * reached, else the server's own text, else the error's kind.
     */
    public static String I(Context context, com.android.volley.VolleyError error) {
        if (error instanceof com.android.volley.NoConnectionError || error instanceof com.android.volley.TimeoutError) {
            return context.getString(com.welrator.boysskins.R.string.no_internet_connection);
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            return new String(error.networkResponse.data);
        }
        return error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
    }

    /** The banner's entrance: it slides up from one banner height below its place, in 300 ms. */
    public static android.view.animation.TranslateAnimation o() {
        android.view.animation.TranslateAnimation slide = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(300);
        return slide;
    }

    /** Hides the soft keyboard that view holds. */
    public static void J(Context context, android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Words a tag or a name may not hold (checked in lower case, anywhere in the text). */
    private static final String[] FORBIDDEN_WORDS = {"fuck", "shit", "porn", "sex", "nazi", "bitch", "dick"};

    /** Whether name holds a forbidden word (then it is not sent as a tag). */
    public static boolean n(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        for (String word : FORBIDDEN_WORDS) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
