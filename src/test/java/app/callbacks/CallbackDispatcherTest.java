package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.robolectric.RuntimeEnvironment;

import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.encoding.Encoding;
import app.encoding.Priority;
import app.futures.BitmapFuture;
import app.store.SqliteEventStore;
import app.store.StoreConfig;
import app.store.StoredEvent;
import app.transport.EncodedPayload;
import app.transport.EventInternal;
import app.transport.TransportContext;

/** The merged dispatcher's cases that are in the build: the preview bitmap and the event store's write and read. */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private static SQLiteDatabase eventDatabase() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE event_payloads (event_id INTEGER NOT NULL, sequence_num INTEGER NOT NULL, bytes BLOB NOT NULL)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL)");
        return db;
    }

    private static List<StoredEvent> load(SqliteEventStore store, TransportContext ctx) {
        ArrayList events = new ArrayList();
        try (Cursor cursor = store.getDatabase().rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline FROM events ORDER BY _id", new String[0])) {
            new CallbackDispatcher(store, events, ctx).apply(cursor);
        }
        return events;
    }

    @Test
    public void storesAndReadsBackEventsWithChunkedPayloads() {
        SQLiteDatabase db = eventDatabase();
        // Rows hold at most 4 payload bytes: a 10-byte payload goes to event_payloads in 3 chunks.
        SqliteEventStore store = new SqliteEventStore(db, () -> 1000L, new StoreConfig(10_000_000L, 4), () -> "ns");
        TransportContext ctx = new TransportContext("cct", new byte[]{1, 2}, Priority.DEFAULT);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("country", "DE");
        byte[] big = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        EventInternal small = new EventInternal("logs", 7, new EncodedPayload(new Encoding("json"), new byte[]{42}), 5L, 6L, metadata);
        EventInternal chunked = new EventInternal("logs", null, new EncodedPayload(new Encoding("proto"), big), 8L, 9L, new HashMap<>());

        long first = (Long) store.inTransaction(new CallbackDispatcher(store, small, ctx, 13));
        long second = (Long) store.inTransaction(new CallbackDispatcher(store, chunked, ctx, 13));

        // One transport context row serves both events.
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM transport_contexts", new String[0])) {
            c.moveToNext();
            assertEquals(1, c.getInt(0));
        }
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM event_payloads WHERE event_id = " + second, new String[0])) {
            c.moveToNext();
            assertEquals(3, c.getInt(0));
        }
        try (Cursor c = db.rawQuery("SELECT name, value FROM event_metadata WHERE event_id = " + first, new String[0])) {
            assertTrue(c.moveToNext());
            assertEquals("country", c.getString(0));
            assertEquals("DE", c.getString(1));
        }

        List<StoredEvent> events = load(store, ctx);
        assertEquals(2, events.size());
        assertEquals(first, events.get(0).id);
        assertSame(ctx, events.get(0).transportContext);
        assertEquals("json", events.get(0).event.payload.encoding.name);
        assertArrayEquals(new byte[]{42}, events.get(0).event.payload.bytes);
        assertEquals(Integer.valueOf(7), events.get(0).event.code);
        assertEquals(5L, events.get(0).event.eventMillis);
        assertArrayEquals(big, events.get(1).event.payload.bytes);
        assertEquals("proto", events.get(1).event.payload.encoding.name);
        assertEquals(null, events.get(1).event.code);
        assertEquals(9L, events.get(1).event.uptimeMillis);
    }

    @Test
    public void fullStoreDropsTheEventAsCacheFull() {
        SQLiteDatabase db = eventDatabase();
        SqliteEventStore store = new SqliteEventStore(db, () -> 1000L, new StoreConfig(1L, 4), () -> "ns");
        TransportContext ctx = new TransportContext("cct", null, Priority.DEFAULT);
        EventInternal event = new EventInternal("logs", null, new EncodedPayload(new Encoding("proto"), new byte[]{1}), 1L, 1L, new HashMap<>());

        assertEquals(-1L, store.inTransaction(new CallbackDispatcher(store, event, ctx, 13)));
        assertEquals(0, load(store, ctx).size());
        try (Cursor c = db.rawQuery("SELECT log_source, events_dropped_count FROM log_event_dropped", new String[0])) {
            assertTrue(c.moveToNext());
            assertEquals("logs", c.getString(0));
            assertEquals(1L, c.getLong(1));
        }
    }

    /** A surface that records what is queued on its GL thread instead of running it there. */
    static final class RecordingSurface extends BmSurfaceView {
        final List<Runnable> queued = new ArrayList<>();

        RecordingSurface(Context context) {
            super(context, null);
        }

        @Override
        public void queueEvent(Runnable r) {
            queued.add(r);
        }
    }

    @Test
    public void loadedBitmapIsKeptAndQueuedUnlessCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingSurface surface = new RecordingSurface(context);
        BitmapTarget target = new BitmapTarget(surface);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));

        ArrayList kept = new ArrayList();
        new CallbackDispatcher(target, new BitmapFuture(), kept, 0).onBitmapLoaded(drawable);
        assertEquals(1, kept.size());
        assertSame(drawable, kept.get(0));
        assertEquals(1, surface.queued.size());
        assertSame(target, surface.queued.get(0));

        BitmapFuture cancelled = new BitmapFuture();
        cancelled.cancel(false);
        ArrayList dropped = new ArrayList();
        new CallbackDispatcher(target, cancelled, dropped, 0).onBitmapLoaded(drawable);
        assertEquals(0, dropped.size());
        assertEquals(1, surface.queued.size());
    }
}
