package dbcallback;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import app.insets.DispatchRunnable;
import app.skin.db.NorvaTraRequest;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;

/**
 * The callback App adds to app-database. It keeps the application context for work that follows
 * the database's creation, and logs when the database is created and opened. Each open queues the
 * move of the old favourites (AddtoFav) into the first pack (DispatchRunnable case 3), which does
 * nothing once a pack has ever been made.
 */
public class DatabaseCallback extends RoomDatabase.Callback {
    private static final String TAG = "DatabaseCallback";

    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        Log.d(TAG, "app-database created");
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        Log.d(TAG, "app-database opened");
        App.backgroundExecutor.execute(new DispatchRunnable(3, new NorvaTraRequest(context.getString(R.string.favorites))));
    }
}
