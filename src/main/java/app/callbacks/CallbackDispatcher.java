/*
 * Routes many unrelated callback interfaces through one class: the constructor stores a kind
 * number and three untyped slots, and each interface method casts those slots to whatever that
 * kind expects. The largest path is event storage. execute logs the event, then runs a kind-13
 * instance inside the store's transaction to insert it, then schedules its transport context. Kind
 * 12 turns an events cursor back into stored events. Any apply call whose kind is neither 12 nor
 * 13 builds a metrics snapshot. The other methods forward ad and consent callbacks, queue loaded
 * bitmaps, pad layouts for window insets and save and announce a new messaging token.
 */
package app.callbacks;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;

/* FEEDS-LATER: kind 3 (work-runtime launchFuture) waits for app/insets/DispatchRunnable
import app.fetch.FetchCoroutine;
*/

import app.binding.SkinsBinding;
import app.binding.FragmentMySkinsBinding;

/* FEEDS-LATER: kind 3 (work-runtime launchFuture) waits for app/insets/DispatchRunnable
import app.component.ComponentContainer;
*/

import app.messaging.SnapshotHolder;

import favorite.MainFragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/* FEEDS-LATER: kind 3 (work-runtime launchFuture) waits for app/insets/DispatchRunnable
import app.coroutines.Job;
import app.coroutines.JobKey;
import app.coroutines.ScopeContext;
import app.coroutines.CoroutineBuilders;
import app.coroutines.SuspendBlock;
*/

import com.applovin.impl.j2_2;
import com.applovin.impl.l8_2;
import com.applovin.impl.n_2;
import com.applovin.impl.p_2;
import com.applovin.impl.q_2;
import com.applovin.impl.r2_2;
import com.applovin.impl.s2;
import com.applovin.impl.s4;
import com.applovin.impl.sdk.k;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpPackActivity;
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
import com.welrator.boysskins.activity_search.SearchActivity;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

/* FEEDS-LATER: app/insets/DispatchRunnable (kind 3); the other kinds copy work-runtime executeAsync (CallbackToFutureAdapter.Resolver): more than 5 lines to mend
import app.tasks.Continuation;
import app.tasks.CancellationFuture;
*/

import app.priority.PriorityMapper;
import app.encoding.Encoding;
import app.encoding.Priority;
import app.transport.TransportContext;
import app.transport.EventInternal;
import app.transport.EncodedPayload;

import app.metrics.LogEventState;
import app.metrics.MetricsSnapshot;
import app.metrics.DropReason;
import app.metrics.DroppedEvent;
import app.metrics.EventMetric;
import app.metrics.GlobalMetrics;
import app.metrics.WindowConfig;

import app.store.SqliteEventStore;
import app.store.StoreConfig;
import app.store.StoredEvent;
import app.store.StoreListener;
import app.store.EventStore;

import app.logging.Logging;
import app.firebase.FirebaseApp;
import app.messaging.TokenCache;
import app.messaging.TokenStore;
import app.messaging.Broadcaster;

/* FEEDS-LATER: app.pending.PendingCallback is java.lang.Runnable, its applyPendingUpdate run
import app.pending.PendingCallback;
*/
import app.executor.TaskHolder;
import app.builders.EventBuilder;
import app.util.Preconditions;
import kotlin.jvm.internal.Ref;
/* FEEDS-LATER: app/insets/DispatchRunnable (kind 3); the other kinds copy work-runtime executeAsync (CallbackToFutureAdapter.Resolver): more than 5 lines to mend; app/community/CommunityFragmentBase (community list restore); app.util.Preconditions and app.util.Ref (kind 2) are imported above, Ref as Kotlin's
import app.lambdas.NoOp;
import app.lambdas.CancelListener;
import app.lambdas.TaskRunnable;
import app.functions.Function0;
import app.functions.BiFunction;
import app.util.Preconditions;
import app.util.Ref;
import app.insets.DispatchRunnable;
*/
/* FEEDS-LATER: app/community/CommunityFragmentBase (the community list's restore, fenced below)
import app.community.CommunityFragmentBase;
import app.community.CommunityResult;
*/
import app.futures.BitmapFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/* FEEDS-LATER: app/insets/DispatchRunnable (kind 3); the other kinds copy work-runtime executeAsync (CallbackToFutureAdapter.Resolver): more than 5 lines to mend
import app.tasks.Completable;
*/

/** @noinspection rawtypes*/
public final class CallbackDispatcher implements
        BitmapLoadListener,
        SuccessContinuation,
        Runnable,
/* FEEDS-LATER: app/insets/DispatchRunnable (kind 3); the other kinds copy work-runtime executeAsync (CallbackToFutureAdapter.Resolver): more than 5 lines to mend
        Continuation,
*/
        s4.b_2,
        s2.a_2,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        StoreListener,
        EventStore
        , OnApplyWindowInsetsListener
{

    // Selects which callback body the shared methods run.
    public final int kind;

/* FEEDS-LATER: kind 3 (work-runtime launchFuture) waits for app/insets/DispatchRunnable
    /**
     * Used for kind 3 only. attach reads these three fields back as the container, the dispatcher
     * and the block, so they must be stored in this order.
     */
/* FEEDS-LATER: kind 3 (work-runtime launchFuture) waits for app/insets/DispatchRunnable
    public CallbackDispatcher(ComponentContainer container, ScopeContext start, BiFunction block)
    {
        this.kind = 3;
        this.initialState = container;
        this.table = start;
        this.instance = (SuspendBlock) block;
    }
*/

    public CallbackDispatcher(Object object, Object object2, Object object3, int i)
    {
        // Slots are stored in argument order, so a caller must pass them in the order its kind's
        // method reads them back; execute builds the kind-13 instance as store, event, context,
        // which apply case 13 reads as initialState, table, instance.
        this.kind = i;
        this.initialState = object;
        this.table = object2;
        this.instance = object3;
    }

    /**
     * Unlike the generic constructor, this one puts the event list in instance and the context in
     * table, which is exactly where apply case 12 looks for them.
     */
    public CallbackDispatcher(SqliteEventStore eventStore, ArrayList events, TransportContext transportContext)
    {
        this.kind = 12;
        this.initialState = eventStore;
        this.instance = events;
        this.table = transportContext;
    }

    /**
     * Holds the first constructor argument; its type depends on kind, and apply casts it to the
     * event store before choosing any case, so every apply kind must store a SqliteEventStore
     * here.
     */
    public final Object initialState;

    /**
     * Second slot; for example the transport context in kinds 12 and execute, the inset app bar in
     * kinds 15 and 16, or the key suffix string in then.
     */
    public final Object table;

    /**
     * Third slot; for example the result list in kind 12, the scroll or frame view in the inset
     * kinds, or the previously stored token record in then.
     */
    public final Object instance;

    @Override
    public void a(boolean z, Object obj, Object obj2)
    {
        // Forwards the three stored slots plus the callback's flag and its two objects, both cast
        // to String, to l8_2.d; a wrong slot type fails here with ClassCastException.
        l8_2.d((l8_2) this.initialState, (AppLovinPostbackListener) this.table, (String) this.instance, z, (String) obj, (String) obj2);
    }

    @Override
    public void run()
    {
        // Only kind 2 does any work; every other kind leaves the switch with nothing done.
        switch (this.kind) {
            case 2:
                MainFragment mainFragment = (MainFragment) this.initialState;
                List list = (List) this.table;
                Ref.BooleanRef instance = (Ref.BooleanRef) this.instance;
                // A null binding ends the callback at once, so neither the empty flag nor the
                // scroll is touched.
                SkinsBinding binding = mainFragment.get_binding();
                if (binding != null) {
/* FEEDS-LATER: isLoaded, whose reader favorite/LayoutReadyListener is still out (a Java field here: 1 line to mend)
                    mainFragment.isLoaded = true;
*/
                    Preconditions.checkNotNull(binding);
                    // Evaluated once and stored in the binding, so the layout's empty state
                    // follows the list's size at this moment.
                    Boolean isEmpty = list.isEmpty();
                    // Store the empty flag, mark it dirty and rebind the layout
                    FragmentMySkinsBinding skinsBinding = (FragmentMySkinsBinding) binding;
                    skinsBinding.empty = isEmpty;
                    // The dirty bit is set under the binding's own lock, so another thread marking
                    // or clearing dirty flags on the same binding cannot lose this update.
                    synchronized (skinsBinding) {
                        skinsBinding.dirtyFlags |= 1L;
                    }
                    skinsBinding.notifyPropertyChanged(4);
                    skinsBinding.requestRebind();
                    // Scrolling back to the top happens only when the list has items and the
                    // shared BooleanRef is set; an empty list or a false flag leaves the scroll
                    // position as it was.
                    if (!list.isEmpty()) {
                        if (instance.element) {
                            LinearLayoutManager linearLayoutManager = mainFragment.getLayoutManager();
                            // A missing layout manager is reported through
                            // Preconditions.throwUninitialized under the name "mLayoutManager"
                            // rather than scrolling nothing.
                            if (linearLayoutManager == null) {
                                Preconditions.throwUninitialized("mLayoutManager");
                                throw null;
                            }
                            linearLayoutManager.scrollToPosition(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
/* FEEDS-LATER: the community list's restore: app.community.CommunityResult and CommunityFragmentBase.showResult, absent
            default:
                RecyclerView.LayoutManager layoutManager2;
                CommunityFragmentBase communityFragmentBase = (CommunityFragmentBase) this.initialState;
                Parcelable parcelable2 = (Parcelable) this.table;
                CommunityResult communityResult = (CommunityResult) this.instance;
                Activity activity = communityFragmentBase.getActivity();
                // A missing or finishing activity skips both the state restore and the result.
                if (activity != null && !activity.isFinishing()) {
                    communityFragmentBase.isLoading = true;
                    layoutManager2 = communityFragmentBase.getRecyclerView().getLayoutManager();
                    if (layoutManager2 != null) {
                        // Scroll state is restored before the result is shown. With no layout
                        // manager, the restore is skipped but the result is still shown.
                        layoutManager2.onRestoreInstanceState(parcelable2);
                    }
                    communityFragmentBase.showResult(communityResult);
                }
*/
        }
    }

    @Override
    public void a(j2_2 adRequest, r2_2 adResult) {
        switch (this.kind) {
            // Kind 6 and the default kind keep the k value in different slots: table for kind 6,
            // instance for the others.
            case 6:
                p_2.d((p_2) this.initialState, (k) this.table, (n_2) this.instance, adRequest, adResult);
                return;
            // Every kind other than 6 lands here, so a kind meant for another interface would fail
            // on the casts to q_2 and List.
            default:
                q_2.c((q_2) this.initialState, (List) this.table, (k) this.instance, adRequest, adResult);
                return;
        }
    }

    @Override
    public Object execute() {
        // The holder supplies both the event store and the work scheduler; the table and instance
        // slots carry the context and the event to store.
        TaskHolder taskHolder = (TaskHolder) this.initialState;
        TransportContext ctx = (TransportContext) this.table;
        EventInternal event = (EventInternal) this.instance;
        SqliteEventStore eventStore = (SqliteEventStore) taskHolder.eventStore;
        eventStore.getClass();
        Priority priority = ctx.priority;
        String transportName = event.transportName;
        String backendName = ctx.backendName;
        String tag = Logging.getTag("SQLiteEventStore");
        // The debug line is built only when the SQLiteEventStore tag is loggable at that level, so
        // the string concatenation costs nothing otherwise.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        }
        ((Long) eventStore.inTransaction(new CallbackDispatcher(eventStore, event, ctx, 13))).getClass();
        // The insert above runs as kind 13 inside the store's transaction; its row id, or -1 when
        // the store is full, is discarded, so the context is scheduled whether or not the event
        // was kept.
        taskHolder.workScheduler.schedule(ctx, 1, false);
        return null;
    }

    @Override
    public Object apply(Object obj){
        SqliteEventStore sqliteEventStore = (SqliteEventStore) this.initialState;
        // The metrics branch is the default, so any apply kind except 12 and 13 builds a snapshot;
        // it needs a HashMap in table and a SnapshotHolder in instance.
        switch (this.kind) {
            default:
                HashMap hashMap2 = (HashMap) this.table;
                SnapshotHolder holder = (SnapshotHolder) this.instance;
                ArrayList list = (ArrayList) holder.logSourceMetrics;
                Cursor cursor2 = (Cursor) obj;
                sqliteEventStore.getClass();
                // Each cursor row is read as log source, reason code and dropped count, in columns
                // 0, 1 and 2.
                while (cursor2.moveToNext()) {
                    String logSource = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    DropReason dropReasonUnKnown = DropReason.REASON_UNKNOWN;
                    DropReason dropReason = dropReasonUnKnown;
                    // Code 0 and any code outside 1 to 6 both become REASON_UNKNOWN; only the
                    // out-of-range codes also log a warning, so a code of 9 is counted but
                    // flagged.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            dropReason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore", Integer.valueOf(reasonCode), "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long eventsDropped = cursor2.getLong(2);
                    // Rows with the same log source share one list, so rows ("a", 2, 5) and ("a",
                    // 6, 1) give one metric for "a" holding a CACHE_FULL drop of 5 and a
                    // SERVER_ERROR drop of 1.
                    if (!hashMap2.containsKey(logSource)) {
                        hashMap2.put(logSource, new ArrayList());
                    }
                    ((List) hashMap2.get(logSource)).add(new DroppedEvent(eventsDropped, dropReason));
                }
                // One EventMetric is made per log source, in HashMap iteration order rather than
                // cursor order, and each gets an unmodifiable view of its drop list.
                for (Object item : hashMap2.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) item;
                    int defaultCount = EventMetric.DEFAULT_COUNT;
                    new ArrayList();
                    list.add(new EventMetric((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long now = sqliteEventStore.clock.getTime();
                SQLiteDatabase database = sqliteEventStore.getDatabase();
                // Reading the last upload time inside its own transaction pairs it with the clock
                // value taken just before, forming the window from last upload to now.
                database.beginTransaction();
                LogEventState logEventState;
                try {
                    Cursor query22 = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        query22.moveToNext();
                        long lastUpload = query22.getLong(0);
                        logEventState = new LogEventState(lastUpload, now);
                    } finally {
                        query22.close();
                    }
                    // The transaction is marked successful only after the cursor closed cleanly;
                    // an exception skips this line and endTransaction rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                holder.window = logEventState;
                // Database size is page count times page size, for example 250 pages of 4096 bytes
                // gives 1,024,000 bytes.
                long pageCount = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The limit reported here comes from StoreConfig.DEFAULT, while the insert path
                // checks the store's own config.
                long maxValue = StoreConfig.DEFAULT.maxStorageSizeInBytes;
                WindowConfig windowConfig = new WindowConfig(dbSize, maxValue);
                holder.globalMetrics = new GlobalMetrics(windowConfig);
                holder.appNamespace = (String) sqliteEventStore.namespaceProvider.get();

                // The holder's fields were filled just above and are read back here, so the
                // snapshot carries the window, the per-source metrics, the size limits and the
                // namespace.
                return new MetricsSnapshot((LogEventState) holder.window, Collections.unmodifiableList(list), (GlobalMetrics) holder.globalMetrics, (String) holder.appNamespace);
            case 12:
                ArrayList arrayList = (ArrayList) this.instance;
                TransportContext transportContext = (TransportContext) this.table;
                Cursor cursor = (Cursor) obj;
                // Columns are read by position: id, transport name, event time, uptime, encoding,
                // inline payload, code and the inline flag, in columns 0 to 7.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int i = cursor.getInt(7);
                    boolean isInline = i != 0;
                    EventBuilder builder = new EventBuilder(5);
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A row without a transport name aborts the whole read with
                    // NullPointerException; events already added to the list stay there.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = string;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    // Inline rows carry their bytes in column 5; other rows keep theirs in
                    // event_payloads, split as the insert in case 13 wrote them.
                    if (isInline) {
                        String string2 = cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding, the
                        // same rule the non-inline branch uses.
                        Encoding encoding = string2 == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(string2);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String string3 = cursor.getString(4);
                        Encoding encoding2 = string3 == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(string3);
                        // Chunks are ordered by sequence_num so they join back in write order.
                        Cursor query = sqliteEventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] resultArray;
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            int totalLength = 0;
                            // Chunk lengths are summed first so the result can be allocated once;
                            // with chunks of 3 and 2 bytes, a 5-byte array is made and the second
                            // chunk is copied at offset 3.
                            while (query.moveToNext()) {
                                byte[] blob2 = query.getBlob(0);
                                arrayList2.add(blob2);
                                totalLength += blob2.length;
                            }
                            resultArray = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < arrayList2.size(); index++) {
                                byte[] chunk = (byte[]) arrayList2.get(index);
                                System.arraycopy(chunk, 0, resultArray, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            query.close();
                        }
                        builder.payload = new EncodedPayload(encoding2, resultArray);
                    }
                    // The code is set only when the column holds a value, so a stored null stays
                    // unset on the built event.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    // Results go into the list passed to the constructor; the method itself
                    // returns null.
                    arrayList.add(new StoredEvent(eventId, transportContext, builder.build()));
                }
                return null;
            case 13:
                EventInternal event = (EventInternal) this.table;
                EncodedPayload encodedPayload = event.payload;
                String str2 = event.transportName;
                TransportContext ctx = (TransportContext) this.instance;
                // The database arrives as the argument from inTransaction and is used for the
                // inserts, while the size check asks the store for its database directly.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                long longValue = 0;
                SQLiteStatement compileStatement = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count");
                long simpleQueryForLong = compileStatement.simpleQueryForLong();
                SQLiteStatement compileStatement2 = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size");
                long simpleQueryForLong2 = simpleQueryForLong * compileStatement2.simpleQueryForLong();
                StoreConfig storeConfig = sqliteEventStore.config;
                // A store at or above its size limit refuses the event: it records one CACHE_FULL
                // drop for this transport name and returns -1 without writing a row.
                if (simpleQueryForLong2 >= storeConfig.maxStorageSizeInBytes) {
                    sqliteEventStore.recordLogEventDropped(1L, DropReason.CACHE_FULL, str2);
                    return -1L;
                }
                // An existing row for this transport context is reused; otherwise a new one is
                // inserted with next_request_ms of 0 and its new row id is used.
                Long existingContextId = SqliteEventStore.getTransportContextId(sQLiteDatabase, ctx);
                if (existingContextId != null) {
                    longValue = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", ctx.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(ctx.priority)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = ctx.extras;
                    // Extras are stored as Base64 text and only when present, so a context without
                    // extras leaves that column out.
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    longValue = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                long contextId = longValue;
                int maxBlobSize = storeConfig.maxBlobByteSizePerRow;
                byte[] payload = encodedPayload.bytes;
                // The limit is inclusive: a payload exactly maxBlobByteSizePerRow bytes long stays
                // inline.
                boolean inline = payload.length <= maxBlobSize;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", str2);
                contentValues2.put("timestamp_ms", Long.valueOf(event.eventMillis));
                contentValues2.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                contentValues2.put("payload_encoding", encodedPayload.encoding.name);
                contentValues2.put("code", event.code);
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(inline));
                // Non-inline events get an empty payload in the events row; their bytes go only to
                // event_payloads.
                contentValues2.put("payload", inline ? payload : new byte[0]);
                long insert = sQLiteDatabase.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads larger than one row are split into numbered chunks
                    int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
                    // Chunks are numbered from 1; a 2500-byte payload with a 1000-byte limit makes
                    // 3 chunks covering bytes 0 to 1000, 1000 to 2000 and 2000 to 2500, the last
                    // one shorter.
                    for (int storedSize = 1; storedSize <= chunkCount; storedSize++) {
                        byte[] copyOfRange = Arrays.copyOfRange(payload, (storedSize - 1) * maxBlobSize, Math.min(storedSize * maxBlobSize, payload.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(storedSize));
                        contentValues3.put("bytes", copyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes its own event_metadata row keyed by the new event
                // id.
                for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry next = (Map.Entry) iterator.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) next.getKey());
                    contentValues4.put("value", (String) next.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                // Returns the events row id, which execute casts to Long.
                return Long.valueOf(insert);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess()
    {
        // Forwards the three stored slots to a_2.b unchanged; the callback itself has no
        // arguments.
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2) this.initialState, (Activity) this.table, (com.applovin.impl.privacy.cmp.a_2.a_3) this.instance);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError)
    {
        // Passes both the FormError stored at construction and the one this callback received to
        // a_2.c.
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.initialState, (com.applovin.impl.privacy.cmp.a_2.a_3) this.table, (FormError) this.instance, formError);
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable bitmapDrawable) {
        final BitmapTarget target = (BitmapTarget) this.initialState;
        final BitmapFuture future = (BitmapFuture) this.table;
        final ArrayList drawables = (ArrayList) this.instance;
        // A cancelled future drops the drawable and queues nothing, so no work reaches the surface
        // view after cancellation.
        if (!future.isCancelled()) {
            // The drawable is added to the shared list before the target is queued, so the target
            // finds it when its event runs.
            drawables.add(bitmapDrawable);
            ((BmSurfaceView) target.surfaceView).queueEvent(target);
        }
    }

/* FEEDS-LATER: app/insets/DispatchRunnable (kind 3); the other kinds copy work-runtime executeAsync (CallbackToFutureAdapter.Resolver): more than 5 lines to mend
    /**
     * Kind 3 launches a coroutine tied to the container's job. Every other kind runs startLoad on
     * the executor and returns the table string.
     */
/* FEEDS-LATER: app/insets/DispatchRunnable (kind 3); the other kinds copy work-runtime executeAsync (CallbackToFutureAdapter.Resolver): more than 5 lines to mend
    @Override
    public Object attach(Completable completable)
    {
        switch (this.kind) {
            case 3:
                ComponentContainer container = (ComponentContainer) this.initialState;
                ScopeContext uiDispatcher = (ScopeContext) this.table;
                SuspendBlock block = (SuspendBlock) this.instance;
                Job job = (Job) container.get(JobKey.INSTANCE);
                DispatchRunnable cancelJob = new DispatchRunnable(22, job);
                CancellationFuture jobCancellation = completable.cancellation;
                // Cancelling the completable cancels the job. When there is no cancellation
                // future, no link is made.
                if (jobCancellation != null) {
                    jobCancellation.addListener(cancelJob, NoOp.INSTANCE);
                }
                FetchCoroutine storeInvoker = new FetchCoroutine((BiFunction) block, completable, null);
                return CoroutineBuilders.launch(CoroutineBuilders.scopeOf(container), null, uiDispatcher, storeInvoker, 1);
        }

        Executor appDispatcher = (Executor) this.initialState;
        String udid = (String) this.table;
        Function0 startLoad = (Function0) this.instance;
        // The same flag is given to both the cancel listener and the task, which is how a cancel
        // reaches the task.
        AtomicBoolean isCanceled = new AtomicBoolean(false);
        CancelListener cancelListener = new CancelListener(isCanceled, 0);
        CancellationFuture cancellation = completable.cancellation;
        if (cancellation != null) {
            cancellation.addListener(cancelListener, NoOp.INSTANCE);
        }
        appDispatcher.execute(new TaskRunnable(isCanceled, completable, startLoad, 0));
        return udid;
    }
*/

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsHolder2) {
        Activity activity;
        AppBarLayout appBar;
        NestedScrollView scroll;
        int i;
        WindowInsetsCompat insetsImpl;
        Insets insetsCompat33, insetsCompat34;
        // Kinds 15 and 16 run the same padding rules for the two help activities; every other kind
        // is treated as the search screen.
        switch (this.kind) {
            case 15: {
                activity = (HelpPackActivity) this.initialState;
                appBar = (AppBarLayout) this.table;
                scroll = (NestedScrollView) this.instance;
                i = HelpPackActivity.defaultIndex;
                insetsImpl = windowInsetsHolder2;
                insetsCompat33 = insetsImpl.getInsets(519);
                insetsCompat34 = insetsImpl.getInsets(128);
                // Each edge takes the larger of the two inset types for that edge, except bottom,
                // which comes only from the first type.
                int top = Math.max(insetsCompat34.top, insetsCompat33.top);
                int left = Math.max(insetsCompat34.left, insetsCompat33.left);
                int right = Math.max(insetsCompat34.right, insetsCompat33.right);
                int bottom = insetsCompat33.bottom;
                // Both horizontal sides get max(left, right), so the layout stays symmetric: a
                // left inset of 0 and a right inset of 48 pad both sides by 48; the app bar keeps
                // its bottom padding.
                appBar.setPadding(Math.max(left, right), top, Math.max(left, right), appBar.getPaddingBottom());
                // The scroll view keeps its top padding and gets the bottom inset plus the
                // margin_default dimension as bottom padding.
                scroll.setPadding(Math.max(left, right), scroll.getPaddingTop(), Math.max(left, right), activity.getResources().getDimensionPixelSize(R.dimen.margin_default) + bottom);
                break;
            }
            case 16: {
                activity = (HelpSkinActivity) this.initialState;
                appBar = (AppBarLayout) this.table;
                scroll = (NestedScrollView) this.instance;
                i = HelpSkinActivity.defaultIndex;
                insetsImpl = windowInsetsHolder2;
                insetsCompat33 = insetsImpl.getInsets(519);
                insetsCompat34 = insetsImpl.getInsets(128);
                int top = Math.max(insetsCompat34.top, insetsCompat33.top);
                int left = Math.max(insetsCompat34.left, insetsCompat33.left);
                int right = Math.max(insetsCompat34.right, insetsCompat33.right);
                int bottom = insetsCompat33.bottom;
                appBar.setPadding(Math.max(left, right), top, Math.max(left, right), appBar.getPaddingBottom());
                scroll.setPadding(Math.max(left, right), scroll.getPaddingTop(), Math.max(left, right), activity.getResources().getDimensionPixelSize(R.dimen.margin_default) + bottom);
                break;
            }
            // Unlike the help screens, the search screen moves the bottom inset off the frame,
            // whose bottom padding is set to 0, onto the banner layout.
            default: {
                SearchActivity activity2 = (SearchActivity) this.initialState;
                AppBarLayout appBarLayout = (AppBarLayout) this.table;
                FrameLayout frameLayout = (FrameLayout) this.instance;
                int searchIndex = SearchActivity.defaultIndex;
                WindowInsetsCompat compat = windowInsetsHolder2;
                Insets insetsCompat3 = compat.getInsets(519);
                Insets insetsCompat4 = compat.getInsets(128);
                int top = Math.max(insetsCompat4.top, insetsCompat3.top);
                int left = Math.max(insetsCompat4.left, insetsCompat3.left);
                int right = Math.max(insetsCompat4.right, insetsCompat3.right);
                int bottom = insetsCompat3.bottom;
                appBarLayout.setPadding(Math.max(left, right), top, Math.max(left, right), appBarLayout.getPaddingBottom());
                frameLayout.setPadding(Math.max(left, right), frameLayout.getPaddingTop(), Math.max(left, right), 0);
                activity2.bannerLayout.setPadding(Math.max(left, right), activity2.bannerLayout.getPaddingTop(), Math.max(left, right), bottom);
            }
        }
        // Returns the same insets it received, so they pass on unconsumed to the rest of the view
        // hierarchy.
        return windowInsetsHolder2;
    }

    @Override
    public Task then(Object token) {
        // The table slot is the suffix of the preference key, and the instance slot is the
        // previously stored token record, which may be null.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.initialState;
        String s = (String) this.table;
        TokenStore tokenStoreC = (TokenStore) this.instance;
        String str = (String) token;
        TokenCache cacheC = FirebaseMessaging.c(firebaseMessaging.b);
        FirebaseApp firebaseApp = firebaseMessaging.a;
        firebaseApp.checkNotDeleted();
        // The default app uses an empty key prefix; any other app prefixes the key with its
        // persistence key.
        String str2 = "[DEFAULT]".equals(firebaseApp.name) ? "" : firebaseApp.getPersistenceKey();
        String appVersion = firebaseMessaging.h.getAppVersionCode();
        // Encoding and writing happen under the cache's lock so concurrent saves to the same cache
        // do not interleave.
        synchronized (cacheC) {
            String encode = TokenStore.encode(System.currentTimeMillis(), str, appVersion);
            // When encode returns null, nothing is written, but the token is still compared and
            // announced below.
            if (encode != null) {
                SharedPreferences sharedPreferences = (SharedPreferences) cacheC.prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The key is prefix, "|T|", suffix and "|*"; commit writes synchronously before
                // the lock is released.
                edit.putString(str2 + "|T|" + s + "|*", encode);
                edit.commit();
            }
        }
        // An unchanged token returns at once, so no broadcast is sent when the new token equals
        // the stored one.
        if (tokenStoreC != null && str.equals(tokenStoreC.token)) {
            return Tasks.forResult(str);
        }
        FirebaseApp firebaseApp2 = firebaseMessaging.a;
        firebaseApp2.checkNotDeleted();
        // Only the default app announces a changed token; other apps return the token without a
        // broadcast.
        if ("[DEFAULT]".equals(firebaseApp2.name)) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                firebaseApp2.checkNotDeleted();
                Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + firebaseApp2.name);
            }
            // The intent carries the new token under the "token" extra and is handed to a
            // Broadcaster built from firebaseMessaging.b.
            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
            intent.putExtra("token", str);
            new Broadcaster(firebaseMessaging.b).send(intent);
        }
        // Every path returns an already completed task holding the new token.
        return Tasks.forResult(str);
    }
}
