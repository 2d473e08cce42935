package dbcallback;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * The callback App adds to app-database. It keeps the application context for work that follows
 * the database's creation, and logs when the database is created and opened.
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
    }
}
