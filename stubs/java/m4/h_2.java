// Stand-in for the data transport SQLiteEventStore (transport-runtime, not served here): d its
// config (b the load batch size), n loads events, x joins ids, c opens the database, p records
// dropped events. Values go into SQL as parameters.
package m4;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements d_2, c_2 {
    public static class Config {
        public final int b;

        public Config(int b) {
            this.b = b;
        }
    }

    public final Config d;
    private final SQLiteDatabase database;

    public h_2(SQLiteDatabase database, Config d) {
        this.database = database;
        this.d = d;
    }

    public SQLiteDatabase c() {
        return database;
    }

    public List<Object> n(SQLiteDatabase db, f4.i_2 context, int limit) {
        return new ArrayList<>();
    }

    public static String x(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(Long.parseLong(String.valueOf(id)));
        }
        return builder.append(')').toString();
    }

    public void p(long eventsDropped, i4.c_2 reason, String logSource) {
        c().execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                new Object[] {logSource, reason.ordinal()});
        c().execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {eventsDropped, logSource, reason.ordinal()});
    }
}
