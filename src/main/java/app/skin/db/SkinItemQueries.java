/*
 * Runs one SQLite statement, picked by mode, on the connection passed to invoke and binds argument
 * as that statement's single parameter. Modes 0, 1 and 2 read at most one skinItems row into a
 * SkinItem and return null when none matches. Modes 3 and 5 delete rows and return the changed-row
 * count. Modes 4 and 6 return the skins linked to a norvaTraId as a list, and every other mode
 * reads workspec rows into WorkSpec objects. Each case closes its prepared statement in a finally
 * block, and any throwable leaves invoke as it is through sneakyThrow.
 */
package app.skin.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import model.SkinItem;

import java.util.ArrayList;
import java.util.Set;

/**
 * Keeps no mutable state: both fields are final, and each invoke prepares, uses and closes its own
 * statement, so one instance can be invoked again and binds the same value every time.
 */
public final class SkinItemQueries implements Function1 {
    /**
     * Chooses the case in invoke. The values 0 to 6 each have a case, and every other int,
     * negatives included, reaches the workspec query in the default branch.
     */
    public final int mode;
    /**
     * The one value bound in every case, widened from int to long by bindLong. It is a webId in
     * mode 0, an id in modes 1 to 3 and a norvaTraId in modes 4 to 6. In the default case it is
     * the total that the LIMIT works from.
     */
    public final int argument;

    /**
     * Takes argument first and mode second, the reverse of the field order. So new
     * SkinItemQueries(42, 1) looks up the skinItems row whose id is 42, while new
     * SkinItemQueries(1, 42) would run the workspec query with a total of 1.
     */
    public SkinItemQueries(int argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    /**
     * Returns Object because the result type depends on mode: a SkinItem or null, a boxed Integer
     * row count, or an ArrayList of SkinItem or WorkSpec. The receiver must be a SQLiteConnection.
     * Another type fails the cast with ClassCastException and null fails checkNotNullParameter,
     * both before any statement is prepared.
     */
    @Override
    public final Object invoke(Object receiver) {
        // One try spans every case, so a failure in prepare, bind, column lookup, step or row
        // mapping reaches the catch below. By then the inner finally of the case has already
        // closed any statement that was prepared.
        try {
            // Read into a local once per call; each case binds this same value.
            int argument = this.argument;
            switch (this.mode) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) receiver;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Matches on webId. If several rows share a webId, the single step below maps
                    // only the first row SQLite returns and leaves the rest unread; with no ORDER
                    // BY, nothing decides which row that is.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM skinItems WHERE webId = ?");
                    try {
                        // Bind indexes start at 1, so index 1 fills the only ? in the statement.
                        _stmt.bindLong(1, argument);
                        // Column positions are resolved by name before the first step, so the
                        // order of the columns behind SELECT * does not matter. A column absent
                        // from the result throws here, before any row is read. The same lookup
                        // pattern repeats in every reading case.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfWebId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webId");
                        int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                        int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                        int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
                        int _columnIndexOfImgModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgModel");
                        int _columnIndexOfImgPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPreview");
                        int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
                        int _columnIndexOfUploads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploads");
                        int _columnIndexOfFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorites");
                        int _columnIndexOfInFavs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inFavs");
                        int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
                        int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
                        int _columnIndexOfFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favTime");
                        int _columnIndexOfHd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hd");
                        int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
                        // Stays null when step finds no row, so callers receive null, not an empty
                        // SkinItem, for an unknown webId.
                        SkinItem _result = null;
                        // step is called once: true means a row is ready to read, and false means
                        // the query matched nothing.
                        if (_stmt.step()) {
                            // The SkinItem is built only after step reports a row, and each setter
                            // below takes one column from that row.
                            _result = new SkinItem();
                            _result.setId(_stmt.getLong(_columnIndexOfId));
                            _result.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            _result.setCategory(_stmt.getText(_columnIndexOfCategory));
                            // name, fileName, imgModel and imgPreview are the columns checked with
                            // isNull and stored as null. category, model, views, uploads and
                            // favorites are read with getText without that check.
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _result.setName(null);
                            } else {
                                _result.setName(_stmt.getText(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _result.setFileName(null);
                            } else {
                                _result.setFileName(_stmt.getText(_columnIndexOfFileName));
                            }
                            _result.setModel(_stmt.getText(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _result.setImgModel(null);
                            } else {
                                _result.setImgModel(_stmt.getText(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _result.setImgPreview(null);
                            } else {
                                _result.setImgPreview(_stmt.getText(_columnIndexOfImgPreview));
                            }
                            // views, uploads and favorites are read as text, not as numbers.
                            _result.setViews(_stmt.getText(_columnIndexOfViews));
                            _result.setUploads(_stmt.getText(_columnIndexOfUploads));
                            _result.setFavorites(_stmt.getText(_columnIndexOfFavorites));
                            // The (int) cast keeps only the low 32 bits of the stored long: 1
                            // stays 1, but 4294967297 would become 1 and 2147483648 would become
                            // -2147483648. inFavs, saved, hd and block all go through this cast.
                            _result.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _result.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            // saveTime and favTime are set from the full long with no narrowing.
                            _result.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _result.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _result.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _result.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                        }
                        // The caller receives Object and must allow for null here.
                        return _result;
                    } finally {
                        // Runs on the normal return and on any exception, so the statement is
                        // closed whether or not a row was found.
                        _stmt.close();
                    }
                }
                case 1: {
                    SQLiteConnection _connection = (SQLiteConnection) receiver;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Looks the row up by the id column instead of webId. The binding, column
                    // lookups and row mapping that follow are the same as in mode 0.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM skinItems WHERE id = ?");
                    try {
                        _stmt.bindLong(1, argument);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfWebId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webId");
                        int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                        int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                        int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
                        int _columnIndexOfImgModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgModel");
                        int _columnIndexOfImgPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPreview");
                        int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
                        int _columnIndexOfUploads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploads");
                        int _columnIndexOfFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorites");
                        int _columnIndexOfInFavs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inFavs");
                        int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
                        int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
                        int _columnIndexOfFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favTime");
                        int _columnIndexOfHd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hd");
                        int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
                        SkinItem _result = null;
                        // A single step again: at most one row is mapped, and an unknown id yields
                        // null.
                        if (_stmt.step()) {
                            _result = new SkinItem();
                            _result.setId(_stmt.getLong(_columnIndexOfId));
                            _result.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            _result.setCategory(_stmt.getText(_columnIndexOfCategory));
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _result.setName(null);
                            } else {
                                _result.setName(_stmt.getText(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _result.setFileName(null);
                            } else {
                                _result.setFileName(_stmt.getText(_columnIndexOfFileName));
                            }
                            _result.setModel(_stmt.getText(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _result.setImgModel(null);
                            } else {
                                _result.setImgModel(_stmt.getText(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _result.setImgPreview(null);
                            } else {
                                _result.setImgPreview(_stmt.getText(_columnIndexOfImgPreview));
                            }
                            _result.setViews(_stmt.getText(_columnIndexOfViews));
                            _result.setUploads(_stmt.getText(_columnIndexOfUploads));
                            _result.setFavorites(_stmt.getText(_columnIndexOfFavorites));
                            _result.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _result.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            _result.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _result.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _result.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _result.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                        }
                        // Null here means no row had this id.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    SQLiteConnection _connection = (SQLiteConnection) receiver;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Runs the same id query and row mapping as mode 1. For the same argument,
                    // modes 1 and 2 return equal SkinItem results or both return null.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM skinItems WHERE id = ?");
                    try {
                        _stmt.bindLong(1, argument);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfWebId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webId");
                        int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                        int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                        int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
                        int _columnIndexOfImgModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgModel");
                        int _columnIndexOfImgPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPreview");
                        int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
                        int _columnIndexOfUploads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploads");
                        int _columnIndexOfFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorites");
                        int _columnIndexOfInFavs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inFavs");
                        int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
                        int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
                        int _columnIndexOfFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favTime");
                        int _columnIndexOfHd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hd");
                        int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
                        SkinItem _result = null;
                        if (_stmt.step()) {
                            _result = new SkinItem();
                            _result.setId(_stmt.getLong(_columnIndexOfId));
                            _result.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            _result.setCategory(_stmt.getText(_columnIndexOfCategory));
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _result.setName(null);
                            } else {
                                _result.setName(_stmt.getText(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _result.setFileName(null);
                            } else {
                                _result.setFileName(_stmt.getText(_columnIndexOfFileName));
                            }
                            _result.setModel(_stmt.getText(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _result.setImgModel(null);
                            } else {
                                _result.setImgModel(_stmt.getText(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _result.setImgPreview(null);
                            } else {
                                _result.setImgPreview(_stmt.getText(_columnIndexOfImgPreview));
                            }
                            _result.setViews(_stmt.getText(_columnIndexOfViews));
                            _result.setUploads(_stmt.getText(_columnIndexOfUploads));
                            _result.setFavorites(_stmt.getText(_columnIndexOfFavorites));
                            _result.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _result.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            _result.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _result.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _result.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _result.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                        }
                        // Returns the mapped SkinItem or null, as modes 0 and 1 do.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Modes 3 and 5 write rather than read: they need no column lookups and return a
                // row count instead of an item.
                case 3: {
                    SQLiteConnection _connection = (SQLiteConnection) receiver;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // This deletes from selviRio, not skinItems. The argument is a pack id.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM selviRio WHERE id = ?");
                    try {
                        _stmt.bindLong(1, argument);
                        // A DELETE returns no rows, so one step runs it to completion, and its
                        // boolean result is not needed.
                        _stmt.step();
                        // Reads how many rows the most recent statement on this connection
                        // changed. It must follow step and come before any other statement on the
                        // connection, or the count would describe that other statement instead.
                        int changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                        // Boxed as Integer by the Object return; 0 means no row had this id.
                        return changedRows;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4:
                    // Mode 4 hands the connection to queryPackItems, which returns every linked
                    // skin as a list rather than one row.
                    return queryPackItems(receiver);
                case 5: {
                    SQLiteConnection _connection = (SQLiteConnection) receiver;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Only link rows in norvaTraSkins are removed. Skin rows in skinItems are not
                    // touched by this statement.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM norvaTraSkins WHERE norvaTraId = ?");
                    try {
                        // The bound value is matched against norvaTraId, not against skinId.
                        _stmt.bindLong(1, argument);
                        // One step completes the delete of all matching link rows.
                        _stmt.step();
                        // Counts every link row removed, so the result can exceed 1. Three skins
                        // linked to the same norvaTraId give 3, and an id with no links gives 0.
                        int changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                        return changedRows;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6:
                    // Mode 6 goes to queryPackItemsCopy, which runs the same join and ordering as
                    // mode 4.
                    return queryPackItemsCopy(receiver);
                // Reached by every mode outside 0 to 6. Here argument is not a key but the total
                // the LIMIT works from, and the result is a list of WorkSpec rather than SkinItem.
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) receiver;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Selects rows with state 0 and schedule_requested_at of -1, oldest
                    // last_enqueue_time first. The LIMIT counts rows whose schedule_requested_at
                    // is not -1, whose content_uri_triggers is zero-length and whose state is not
                    // 2, 3 or 5. It subtracts that count from the bound value and floors the
                    // result at 0. With 20 bound and 15 such rows, up to 5 rows come back. With 25
                    // such rows the limit is MAX(-5, 0) = 0 and the list is empty.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        // The bound value appears only inside the LIMIT subquery, not in the outer
                        // WHERE clause.
                        _stmt.bindLong(1, argument);
                        // Every listed column must exist in workspec, since each lookup throws on
                        // an absent name before any row is read.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                        int _columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worker_class_name");
                        int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input_merger_class_name");
                        int _columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input");
                        int _columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output");
                        int _columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial_delay");
                        int _columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval_duration");
                        int _columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flex_duration");
                        int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "run_attempt_count");
                        int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backoff_policy");
                        int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backoff_delay_duration");
                        int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_enqueue_time");
                        int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimum_retention_duration");
                        int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_requested_at");
                        int _columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "run_in_foreground");
                        int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "out_of_quota_policy");
                        int _columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period_count");
                        int _columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "generation");
                        int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next_schedule_time_override");
                        int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation");
                        int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stop_reason");
                        int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_network_type");
                        int _columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_charging");
                        int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_device_idle");
                        int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_battery_not_low");
                        int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_storage_not_low");
                        int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay");
                        int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay");
                        int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_uri_triggers");
                        // Empty, never null, when no row qualifies or the computed limit is 0.
                        ArrayList _collection = new ArrayList();
                        // Unlike the single-row modes, this loop reads every returned row, and
                        // adding rows in step order keeps the last_enqueue_time order in the list.
                        while (_stmt.step()) {
                            // id is read as text, unlike the numeric ids of skinItems.
                            String _tmpId = _stmt.getText(_columnIndexOfId);
                            // The stored integer is turned into a WorkInfo.State by
                            // WorkTypeConverters. backoff_policy, out_of_quota_policy and
                            // required_network_type are decoded the same way below, so their
                            // stored codes are interpreted by those converters rather than read as
                            // plain numbers.
                            WorkInfo.State _tmpState = WorkTypeConverters.intToState((int) _stmt.getLong(_columnIndexOfState));
                            String _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                            String _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                            byte[] _tmp = _stmt.getBlob(_columnIndexOfInput);
                            Data _tmpUnused = Data.EMPTY;
                            // The input and output blobs are rebuilt into Data objects by
                            // Data.fromByteArray.
                            Data _tmpInput = Data.fromByteArray(_tmp);
                            Data _tmpOutput = Data.fromByteArray(_stmt.getBlob(_columnIndexOfOutput));
                            long _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                            long _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                            long _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                            // run_attempt_count, period_count, generation,
                            // next_schedule_time_override_generation and stop_reason are narrowed
                            // from long to int by a cast that keeps the low 32 bits. The delays,
                            // durations and times stay long.
                            int _tmpRunAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                            BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                            long _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                            long _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                            long _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                            long _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                            // Flags are stored as integers: 0 reads as false, and any other value,
                            // 1 or 2 alike, reads as true. The four requires_ columns below follow
                            // the same rule.
                            boolean _tmpRunInForeground = ((int) _stmt.getLong(_columnIndexOfRunInForeground)) != 0;
                            OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                            int _tmpPeriodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                            int _tmpGeneration = (int) _stmt.getLong(_columnIndexOfGeneration);
                            long _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                            int _tmpNextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                            int _tmpStopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
                            /* FEEDS-LATER: WorkManager 2.11's columns (trace tag, back-off on system interruptions), which the served WorkSpec lacks.
                            String _tmpTraceTag;
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = _stmt.B(_columnIndexOfTraceTag);
                            }
                            Integer _tmp_1;
                            // Three outcomes are kept: NULL stays null, 0 becomes false, and any
                            // other value becomes true.
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = (int) _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                            }
                            Boolean _tmpBackoffOnSystemInterruptions;
                            Integer _tmp_2;
                            _tmp_2 = _tmp_1;
                            if (_tmp_2 == null) {
                                _tmpBackoffOnSystemInterruptions = null;
                            } else {
                                _tmpBackoffOnSystemInterruptions = ((int) _tmp_2) != 0;
                            }
                            x_2 _tmpRequiredNetworkType = b4.a_2.B((int) _stmt.getLong(_columnIndexOfRequiredNetworkType));
                            k3.f_2 _tmpRequiredNetworkRequest = b4.a_2.Z(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest));
                            */
                            NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) _stmt.getLong(_columnIndexOfRequiredNetworkType));
                            boolean _tmpRequiresCharging = ((int) _stmt.getLong(_columnIndexOfRequiresCharging)) != 0;
                            boolean _tmpRequiresDeviceIdle = ((int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle)) != 0;
                            boolean _tmpRequiresBatteryNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)) != 0;
                            boolean _tmpRequiresStorageNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow)) != 0;
                            // Both trigger delays stay as longs and are passed to Constraints
                            // unchanged.
                            long _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            long _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                            byte[] _tmp_3 = _stmt.getBlob(_columnIndexOfContentUriTriggers);
                            // The content_uri_triggers blob is decoded into the Set of triggers
                            // that Constraints receives.
                            Set _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_3);
                            // Constraints takes its eight values by position: network type, the
                            // four requires flags, the two trigger delays, then the trigger set.
                            // Putting these in the wrong slots could still compile yet misplace
                            // values, since the flags share one type and the delays another.
                            Constraints _tmpConstraints = new Constraints(_tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            // WorkSpec is likewise built by position from the values read above.
                            // Several neighbours are plain long or int, such as initial_delay,
                            // interval_duration and flex_duration, so keep this argument order in
                            // step with the constructor.
                            WorkSpec _item_2 = new WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason);
                            _collection.add(_item_2);
                        }
                        // Returned as a raw ArrayList of WorkSpec, typed as Object by invoke.
                        return _collection;
                    } finally {
                        // The statement is closed even if a blob fails to decode partway through
                        // the list.
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it only tells the compiler this
            // path ends, while the throwable that escapes is the original one, checked exceptions
            // included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For the norvaTraId held in argument, returns every skinItems row linked through
     * norvaTraSkins, as an ArrayList of SkinItem. It reads the connection and argument the way
     * invoke's cases do, and any exception it throws passes through invoke's catch unchanged.
     */
    private final Object queryPackItems(Object receiver) throws Exception {
        int argument = this.argument;
        // A receiver of another type fails this cast, and null fails the check on the next line,
        // both before any statement exists.
        SQLiteConnection _connection = (SQLiteConnection) receiver;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // s.* keeps only skin columns, so norvaTraSkins columns cannot collide with names such as
        // id, and the by-name lookups below match those of the single-row modes. skinitems and
        // skinItems name the same table because SQLite ignores case in table names. ORDER BY
        // sp.addedAt DESC puts the largest addedAt first.
        SQLiteStatement _stmt = _connection.prepare("SELECT s.* FROM skinitems s JOIN norvaTraSkins sp ON s.id = sp.skinId WHERE sp.norvaTraId = ? ORDER BY sp.addedAt DESC");
        try {
            _stmt.bindLong(1, argument);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfWebId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webId");
            int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
            int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
            int _columnIndexOfImgModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgModel");
            int _columnIndexOfImgPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPreview");
            int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
            int _columnIndexOfUploads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploads");
            int _columnIndexOfFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorites");
            int _columnIndexOfInFavs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inFavs");
            int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
            int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
            int _columnIndexOfFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favTime");
            int _columnIndexOfHd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hd");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            // Stays empty, not null, when the norvaTraId has no link rows.
            ArrayList _collection = new ArrayList();
            // Each join row becomes its own SkinItem, so a skin linked twice to the same
            // norvaTraId appears twice in the list.
            while (_stmt.step()) {
                SkinItem _item = new SkinItem();
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _item.setWebId(_stmt.getLong(_columnIndexOfWebId));
                _item.setTime(_stmt.getLong(_columnIndexOfTime));
                _item.setCategory(_stmt.getText(_columnIndexOfCategory));
                if (_stmt.isNull(_columnIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_stmt.getText(_columnIndexOfName));
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.setFileName(null);
                } else {
                    _item.setFileName(_stmt.getText(_columnIndexOfFileName));
                }
                _item.setModel(_stmt.getText(_columnIndexOfModel));
                if (_stmt.isNull(_columnIndexOfImgModel)) {
                    _item.setImgModel(null);
                } else {
                    _item.setImgModel(_stmt.getText(_columnIndexOfImgModel));
                }
                if (_stmt.isNull(_columnIndexOfImgPreview)) {
                    _item.setImgPreview(null);
                } else {
                    _item.setImgPreview(_stmt.getText(_columnIndexOfImgPreview));
                }
                _item.setViews(_stmt.getText(_columnIndexOfViews));
                _item.setUploads(_stmt.getText(_columnIndexOfUploads));
                _item.setFavorites(_stmt.getText(_columnIndexOfFavorites));
                _item.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                _item.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                _item.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                _item.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                _item.setHd((int) _stmt.getLong(_columnIndexOfHd));
                _item.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                // Appending in step order keeps the query order, so index 0 holds the skin with
                // the largest addedAt.
                _collection.add(_item);
            }
            return _collection;
        } finally {
            // Closes the statement on return and on any failure while mapping.
            _stmt.close();
        }
    }

    /**
     * Reached from mode 6. It runs the same join, column mapping and ordering as queryPackItems,
     * so for the same argument both return lists with equal contents in the same order.
     */
    private final Object queryPackItemsCopy(Object receiver) throws Exception {
        int argument = this.argument;
        SQLiteConnection _connection = (SQLiteConnection) receiver;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Same SELECT as queryPackItems: skin columns only, linked by skinId, filtered by
        // norvaTraId, largest addedAt first.
        SQLiteStatement _stmt = _connection.prepare("SELECT s.* FROM skinitems s JOIN norvaTraSkins sp ON s.id = sp.skinId WHERE sp.norvaTraId = ? ORDER BY sp.addedAt DESC");
        try {
            _stmt.bindLong(1, argument);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfWebId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webId");
            int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
            int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
            int _columnIndexOfImgModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgModel");
            int _columnIndexOfImgPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPreview");
            int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
            int _columnIndexOfUploads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploads");
            int _columnIndexOfFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorites");
            int _columnIndexOfInFavs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inFavs");
            int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
            int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
            int _columnIndexOfFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favTime");
            int _columnIndexOfHd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hd");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            ArrayList _collection = new ArrayList();
            // Every joined row is mapped, and an id with no links leaves the list empty.
            while (_stmt.step()) {
                SkinItem _item = new SkinItem();
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _item.setWebId(_stmt.getLong(_columnIndexOfWebId));
                _item.setTime(_stmt.getLong(_columnIndexOfTime));
                _item.setCategory(_stmt.getText(_columnIndexOfCategory));
                if (_stmt.isNull(_columnIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_stmt.getText(_columnIndexOfName));
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.setFileName(null);
                } else {
                    _item.setFileName(_stmt.getText(_columnIndexOfFileName));
                }
                _item.setModel(_stmt.getText(_columnIndexOfModel));
                if (_stmt.isNull(_columnIndexOfImgModel)) {
                    _item.setImgModel(null);
                } else {
                    _item.setImgModel(_stmt.getText(_columnIndexOfImgModel));
                }
                if (_stmt.isNull(_columnIndexOfImgPreview)) {
                    _item.setImgPreview(null);
                } else {
                    _item.setImgPreview(_stmt.getText(_columnIndexOfImgPreview));
                }
                _item.setViews(_stmt.getText(_columnIndexOfViews));
                _item.setUploads(_stmt.getText(_columnIndexOfUploads));
                _item.setFavorites(_stmt.getText(_columnIndexOfFavorites));
                _item.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                _item.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                _item.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                _item.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                _item.setHd((int) _stmt.getLong(_columnIndexOfHd));
                _item.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                _collection.add(_item);
            }
            return _collection;
        } finally {
            // Runs whether the loop finishes or a getText or column lookup throws partway through.
            _stmt.close();
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it tests nothing, and the same
        // throwable object is thrown, keeping its type and stack trace.
        throw (T) thrown;
    }
}
