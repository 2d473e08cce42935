package favorites;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.favorites.data.FavoriteIds;

import com.welrator.boysskins.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The favourites database of older versions ("AddtoFav"): table Favorite holds the server ids of
 * favourite skins, table Selvirio the old packs. Its content moves into app-database once, after
 * which both tables are dropped.
 */
public class FavoritesDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_FAVORITE = "Favorite";
    public static final String TABLE_SELVIRIO = "Selvirio";

    public FavoritesDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FAVORITE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, skin_id TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SELVIRIO + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Reads the favourite skin ids on the background executor. */
    public Future<FavoriteIds> loadFavoriteIds() {
        return App.backgroundExecutor.submit(() -> {
            List<String> ids = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, new String[] {"skin_id"}, null, null, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            return new FavoriteIds(ids);
        });
    }
}
