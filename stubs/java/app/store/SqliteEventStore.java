// Stand-in for the Firebase data transport runtime's SQLiteEventStore (not served here), under the name the
// merged dispatcher uses: the event database, its clock, limits and namespace. Values go into SQL
// as parameters.
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

import app.encoding.Encoding;
import app.metrics.DropReason;
import app.priority.PriorityMapper;
import app.transport.TransportContext;

public final class SqliteEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public interface Clock {
        long getTime();
    }

    public final Clock clock;
    public final StoreConfig config;
    public final Supplier<String> namespaceProvider;
    private final SQLiteDatabase database;

    public SqliteEventStore(SQLiteDatabase database, Clock clock, StoreConfig config, Supplier<String> namespaceProvider) {
        this.database = database;
        this.clock = clock;
        this.config = config;
        this.namespaceProvider = namespaceProvider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object inTransaction(StoreListener function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void recordLogEventDropped(long eventsDropped, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            if (cursor.getCount() > 0) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{eventsDropped, logSource, reason.ordinal()});
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", eventsDropped);
        db.insert("log_event_dropped", null, values);
    }

    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        String[] args = {context.backendName, Integer.toString(PriorityMapper.toInt(context.priority))};
        // The lookup matches only the back-end name and the priority and ignores the context's
        // extras, so contexts that differ only in their extras share one row. The Firebase runtime
        // also matches the extras, or requires null extras when the context has none.
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?", args, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
