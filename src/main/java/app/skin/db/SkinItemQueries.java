package app.skin.db;

import b3.D_2;
import b3.F_2;
import b3.x_2;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.z1_2;

import model.SkinItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Runs one of several fixed SQL statements on the connection passed to invoke. Which statement
 * runs is chosen by mode, and argument is bound as the single parameter of that statement.
 */
public final class SkinItemQueries implements Q8.c_2 {
    public final int mode;
    public final int argument;

    /**
     * The parameters are ordered (argument, mode), not in field order. Swapping them at a call
     * site still compiles but runs the wrong query.
     */
    public SkinItemQueries(int argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    /**
     * Mode mapping: 0 reads a skin by webId and 1 or 2 read a skin by id, each giving one SkinItem
     * or null. 3 deletes a pack and 5 deletes a pack's skin links, each returning a count. 4 or 6
     * list a pack's skins. Any other value, negatives included, runs the workspec query.
     */
    @Override
    public final Object invoke(Object receiver) {
        try {
            // Every branch binds this value at placeholder 1, the first and only "?" in its SQL.
            int argument = this.argument;
            switch (this.mode) {
                case 0: {
                    J2.a_2 _connection = (J2.a_2) receiver;
                    R8.k.e(_connection, "_connection");
                    // Lookup by webId. If several rows share a webId, only the first row returned
                    // is mapped.
                    J2.c_2 _stmt = _connection.R("SELECT * FROM skinItems WHERE webId = ?");
                    try {
                        _stmt.a(1, argument);
                        // Indices are looked up by column name before any row is read, because
                        // "SELECT *" fixes no column order in this code.
                        int _columnIndexOfId = c2_2.p(_stmt, "id");
                        int _columnIndexOfWebId = c2_2.p(_stmt, "webId");
                        int _columnIndexOfTime = c2_2.p(_stmt, "time");
                        int _columnIndexOfCategory = c2_2.p(_stmt, "category");
                        int _columnIndexOfName = c2_2.p(_stmt, "name");
                        int _columnIndexOfFileName = c2_2.p(_stmt, "fileName");
                        int _columnIndexOfModel = c2_2.p(_stmt, "model");
                        int _columnIndexOfImgModel = c2_2.p(_stmt, "imgModel");
                        int _columnIndexOfImgPreview = c2_2.p(_stmt, "imgPreview");
                        int _columnIndexOfViews = c2_2.p(_stmt, "views");
                        int _columnIndexOfUploads = c2_2.p(_stmt, "uploads");
                        int _columnIndexOfFavorites = c2_2.p(_stmt, "favorites");
                        int _columnIndexOfInFavs = c2_2.p(_stmt, "inFavs");
                        int _columnIndexOfSaved = c2_2.p(_stmt, "saved");
                        int _columnIndexOfSaveTime = c2_2.p(_stmt, "saveTime");
                        int _columnIndexOfFavTime = c2_2.p(_stmt, "favTime");
                        int _columnIndexOfHd = c2_2.p(_stmt, "hd");
                        int _columnIndexOfBlock = c2_2.p(_stmt, "block");
                        SkinItem _result = null;
                        // This is an if rather than a loop, so at most one row becomes a SkinItem.
                        if (_stmt.P()) {
                            _result = new SkinItem();
                            _result.setId(_stmt.getLong(_columnIndexOfId));
                            _result.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            // Only name, fileName, imgModel and imgPreview map SQL NULL to null.
                            // Category, model, views, uploads and favorites are read with no null
                            // check.
                            _result.setCategory(_stmt.B(_columnIndexOfCategory));
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _result.setName(null);
                            } else {
                                _result.setName(_stmt.B(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _result.setFileName(null);
                            } else {
                                _result.setFileName(_stmt.B(_columnIndexOfFileName));
                            }
                            _result.setModel(_stmt.B(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _result.setImgModel(null);
                            } else {
                                _result.setImgModel(_stmt.B(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _result.setImgPreview(null);
                            } else {
                                _result.setImgPreview(_stmt.B(_columnIndexOfImgPreview));
                            }
                            _result.setViews(_stmt.B(_columnIndexOfViews));
                            _result.setUploads(_stmt.B(_columnIndexOfUploads));
                            _result.setFavorites(_stmt.B(_columnIndexOfFavorites));
                            // The (int) cast keeps only the low 32 bits of the long. For example,
                            // 4294967297 becomes 1.
                            _result.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _result.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            _result.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _result.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _result.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _result.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                        }
                        // Null means no row matched the argument.
                        return _result;
                    } finally {
                        // Close runs on every exit path, including the return inside try and any
                        // exception.
                        _stmt.close();
                    }
                }
                case 1: {
                    J2.a_2 _connection = (J2.a_2) receiver;
                    R8.k.e(_connection, "_connection");
                    J2.c_2 _stmt = _connection.R("SELECT * FROM skinItems WHERE id = ?");
                    try {
                        _stmt.a(1, argument);
                        int _columnIndexOfId = c2_2.p(_stmt, "id");
                        int _columnIndexOfWebId = c2_2.p(_stmt, "webId");
                        int _columnIndexOfTime = c2_2.p(_stmt, "time");
                        int _columnIndexOfCategory = c2_2.p(_stmt, "category");
                        int _columnIndexOfName = c2_2.p(_stmt, "name");
                        int _columnIndexOfFileName = c2_2.p(_stmt, "fileName");
                        int _columnIndexOfModel = c2_2.p(_stmt, "model");
                        int _columnIndexOfImgModel = c2_2.p(_stmt, "imgModel");
                        int _columnIndexOfImgPreview = c2_2.p(_stmt, "imgPreview");
                        int _columnIndexOfViews = c2_2.p(_stmt, "views");
                        int _columnIndexOfUploads = c2_2.p(_stmt, "uploads");
                        int _columnIndexOfFavorites = c2_2.p(_stmt, "favorites");
                        int _columnIndexOfInFavs = c2_2.p(_stmt, "inFavs");
                        int _columnIndexOfSaved = c2_2.p(_stmt, "saved");
                        int _columnIndexOfSaveTime = c2_2.p(_stmt, "saveTime");
                        int _columnIndexOfFavTime = c2_2.p(_stmt, "favTime");
                        int _columnIndexOfHd = c2_2.p(_stmt, "hd");
                        int _columnIndexOfBlock = c2_2.p(_stmt, "block");
                        SkinItem _result = null;
                        if (_stmt.P()) {
                            _result = new SkinItem();
                            _result.setId(_stmt.getLong(_columnIndexOfId));
                            _result.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            _result.setCategory(_stmt.B(_columnIndexOfCategory));
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _result.setName(null);
                            } else {
                                _result.setName(_stmt.B(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _result.setFileName(null);
                            } else {
                                _result.setFileName(_stmt.B(_columnIndexOfFileName));
                            }
                            _result.setModel(_stmt.B(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _result.setImgModel(null);
                            } else {
                                _result.setImgModel(_stmt.B(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _result.setImgPreview(null);
                            } else {
                                _result.setImgPreview(_stmt.B(_columnIndexOfImgPreview));
                            }
                            _result.setViews(_stmt.B(_columnIndexOfViews));
                            _result.setUploads(_stmt.B(_columnIndexOfUploads));
                            _result.setFavorites(_stmt.B(_columnIndexOfFavorites));
                            _result.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _result.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            _result.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _result.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _result.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _result.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Same SQL and mapping as case 1. Editing one of the two does not change the
                // other.
                case 2: {
                    J2.a_2 _connection = (J2.a_2) receiver;
                    R8.k.e(_connection, "_connection");
                    J2.c_2 _stmt = _connection.R("SELECT * FROM skinItems WHERE id = ?");
                    try {
                        _stmt.a(1, argument);
                        int _columnIndexOfId = c2_2.p(_stmt, "id");
                        int _columnIndexOfWebId = c2_2.p(_stmt, "webId");
                        int _columnIndexOfTime = c2_2.p(_stmt, "time");
                        int _columnIndexOfCategory = c2_2.p(_stmt, "category");
                        int _columnIndexOfName = c2_2.p(_stmt, "name");
                        int _columnIndexOfFileName = c2_2.p(_stmt, "fileName");
                        int _columnIndexOfModel = c2_2.p(_stmt, "model");
                        int _columnIndexOfImgModel = c2_2.p(_stmt, "imgModel");
                        int _columnIndexOfImgPreview = c2_2.p(_stmt, "imgPreview");
                        int _columnIndexOfViews = c2_2.p(_stmt, "views");
                        int _columnIndexOfUploads = c2_2.p(_stmt, "uploads");
                        int _columnIndexOfFavorites = c2_2.p(_stmt, "favorites");
                        int _columnIndexOfInFavs = c2_2.p(_stmt, "inFavs");
                        int _columnIndexOfSaved = c2_2.p(_stmt, "saved");
                        int _columnIndexOfSaveTime = c2_2.p(_stmt, "saveTime");
                        int _columnIndexOfFavTime = c2_2.p(_stmt, "favTime");
                        int _columnIndexOfHd = c2_2.p(_stmt, "hd");
                        int _columnIndexOfBlock = c2_2.p(_stmt, "block");
                        SkinItem _result = null;
                        if (_stmt.P()) {
                            _result = new SkinItem();
                            _result.setId(_stmt.getLong(_columnIndexOfId));
                            _result.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _result.setTime(_stmt.getLong(_columnIndexOfTime));
                            _result.setCategory(_stmt.B(_columnIndexOfCategory));
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _result.setName(null);
                            } else {
                                _result.setName(_stmt.B(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _result.setFileName(null);
                            } else {
                                _result.setFileName(_stmt.B(_columnIndexOfFileName));
                            }
                            _result.setModel(_stmt.B(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _result.setImgModel(null);
                            } else {
                                _result.setImgModel(_stmt.B(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _result.setImgPreview(null);
                            } else {
                                _result.setImgPreview(_stmt.B(_columnIndexOfImgPreview));
                            }
                            _result.setViews(_stmt.B(_columnIndexOfViews));
                            _result.setUploads(_stmt.B(_columnIndexOfUploads));
                            _result.setFavorites(_stmt.B(_columnIndexOfFavorites));
                            _result.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _result.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            _result.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _result.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _result.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _result.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    J2.a_2 _connection = (J2.a_2) receiver;
                    R8.k.e(_connection, "_connection");
                    // This deletes from selviRio, not skinItems. The argument is a pack id.
                    J2.c_2 _stmt = _connection.R("DELETE FROM selviRio WHERE id = ?");
                    try {
                        _stmt.a(1, argument);
                        _stmt.P();
                        // The count is read after the statement has run and before close.
                        int changedRows = I1_2.s(_connection);
                        return changedRows;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4:
                    return queryPackItems(receiver);
                case 5: {
                    J2.a_2 _connection = (J2.a_2) receiver;
                    R8.k.e(_connection, "_connection");
                    // Only link rows in norvaTraSkins are removed. Skin rows in skinItems are not
                    // touched by this statement.
                    J2.c_2 _stmt = _connection.R("DELETE FROM norvaTraSkins WHERE norvaTraId = ?");
                    try {
                        _stmt.a(1, argument);
                        _stmt.P();
                        int changedRows = I1_2.s(_connection);
                        return changedRows;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6:
                    // Same SQL and mapping as mode 4, through a separate method.
                    return queryPackItemsCopy(receiver);
                default: {
                    J2.a_2 _connection = (J2.a_2) receiver;
                    R8.k.e(_connection, "_connection");
                    // The LIMIT is the argument minus the rows counted by the subquery, never
                    // below 0. With argument 20 and 15 counted rows, at most 5 rows return. With
                    // 25 counted rows, MAX(-5, 0) gives 0 and the list is empty. Rows come oldest
                    // last_enqueue_time first.
                    J2.c_2 _stmt = _connection.R("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        _stmt.a(1, argument);
                        int _columnIndexOfId = c2_2.p(_stmt, "id");
                        int _columnIndexOfState = c2_2.p(_stmt, "state");
                        int _columnIndexOfWorkerClassName = c2_2.p(_stmt, "worker_class_name");
                        int _columnIndexOfInputMergerClassName = c2_2.p(_stmt, "input_merger_class_name");
                        int _columnIndexOfInput = c2_2.p(_stmt, "input");
                        int _columnIndexOfOutput = c2_2.p(_stmt, "output");
                        int _columnIndexOfInitialDelay = c2_2.p(_stmt, "initial_delay");
                        int _columnIndexOfIntervalDuration = c2_2.p(_stmt, "interval_duration");
                        int _columnIndexOfFlexDuration = c2_2.p(_stmt, "flex_duration");
                        int _columnIndexOfRunAttemptCount = c2_2.p(_stmt, "run_attempt_count");
                        int _columnIndexOfBackoffPolicy = c2_2.p(_stmt, "backoff_policy");
                        int _columnIndexOfBackoffDelayDuration = c2_2.p(_stmt, "backoff_delay_duration");
                        int _columnIndexOfLastEnqueueTime = c2_2.p(_stmt, "last_enqueue_time");
                        int _columnIndexOfMinimumRetentionDuration = c2_2.p(_stmt, "minimum_retention_duration");
                        int _columnIndexOfScheduleRequestedAt = c2_2.p(_stmt, "schedule_requested_at");
                        int _columnIndexOfRunInForeground = c2_2.p(_stmt, "run_in_foreground");
                        int _columnIndexOfOutOfQuotaPolicy = c2_2.p(_stmt, "out_of_quota_policy");
                        int _columnIndexOfPeriodCount = c2_2.p(_stmt, "period_count");
                        int _columnIndexOfGeneration = c2_2.p(_stmt, "generation");
                        int _columnIndexOfNextScheduleTimeOverride = c2_2.p(_stmt, "next_schedule_time_override");
                        int _columnIndexOfNextScheduleTimeOverrideGeneration = c2_2.p(_stmt, "next_schedule_time_override_generation");
                        int _columnIndexOfStopReason = c2_2.p(_stmt, "stop_reason");
                        int _columnIndexOfTraceTag = c2_2.p(_stmt, "trace_tag");
                        int _columnIndexOfBackoffOnSystemInterruptions = c2_2.p(_stmt, "backoff_on_system_interruptions");
                        int _columnIndexOfRequiredNetworkType = c2_2.p(_stmt, "required_network_type");
                        int _columnIndexOfRequiredNetworkRequest = c2_2.p(_stmt, "required_network_request");
                        int _columnIndexOfRequiresCharging = c2_2.p(_stmt, "requires_charging");
                        int _columnIndexOfRequiresDeviceIdle = c2_2.p(_stmt, "requires_device_idle");
                        int _columnIndexOfRequiresBatteryNotLow = c2_2.p(_stmt, "requires_battery_not_low");
                        int _columnIndexOfRequiresStorageNotLow = c2_2.p(_stmt, "requires_storage_not_low");
                        int _columnIndexOfTriggerContentUpdateDelay = c2_2.p(_stmt, "trigger_content_update_delay");
                        int _columnIndexOfTriggerMaxContentDelay = c2_2.p(_stmt, "trigger_max_content_delay");
                        int _columnIndexOfContentUriTriggers = c2_2.p(_stmt, "content_uri_triggers");
                        ArrayList _collection = new ArrayList();
                        // Every row is mapped. No matching row gives an empty list, never null.
                        while (_stmt.P()) {
                            String _tmpId = _stmt.B(_columnIndexOfId);
                            F_2 _tmpState = b4.a_2.D((int) _stmt.getLong(_columnIndexOfState));
                            String _tmpWorkerClassName = _stmt.B(_columnIndexOfWorkerClassName);
                            String _tmpInputMergerClassName = _stmt.B(_columnIndexOfInputMergerClassName);
                            byte[] _tmp = _stmt.getBlob(_columnIndexOfInput);
                            b3.i_2 _tmpUnused = b3.i_2.b;
                            b3.i_2 _tmpInput = z1_2.j(_tmp);
                            b3.i_2 _tmpOutput = z1_2.j(_stmt.getBlob(_columnIndexOfOutput));
                            long _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                            long _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                            long _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                            int _tmpRunAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                            b3.a_2 _tmpBackoffPolicy = b4.a_2.A((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                            long _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                            long _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                            long _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                            long _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                            // Any nonzero stored value maps to true, so 2 reads as true as well as
                            // 1.
                            boolean _tmpRunInForeground = ((int) _stmt.getLong(_columnIndexOfRunInForeground)) != 0;
                            D_2 _tmpOutOfQuotaPolicy = b4.a_2.C((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                            int _tmpPeriodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                            int _tmpGeneration = (int) _stmt.getLong(_columnIndexOfGeneration);
                            long _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                            int _tmpNextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                            int _tmpStopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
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
                            boolean _tmpRequiresCharging = ((int) _stmt.getLong(_columnIndexOfRequiresCharging)) != 0;
                            boolean _tmpRequiresDeviceIdle = ((int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle)) != 0;
                            boolean _tmpRequiresBatteryNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)) != 0;
                            boolean _tmpRequiresStorageNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow)) != 0;
                            long _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            long _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                            byte[] _tmp_3 = _stmt.getBlob(_columnIndexOfContentUriTriggers);
                            LinkedHashSet _tmpContentUriTriggers = b4.a_2.m(_tmp_3);
                            // Network, charging, idle, battery, storage, content-delay and
                            // URI-trigger columns are grouped into one object before the row
                            // object is built.
                            b3.e_2 _tmpConstraints = new b3.e_2(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            j3.p_2 _item_2 = new j3.p_2(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                            _collection.add(_item_2);
                        }
                        // List order is the ORDER BY order of the query.
                        return _collection;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped, so callers see the original exception
            // type even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lists the skins linked to the pack whose id is the argument, most recently added link first.
     */
    private final Object queryPackItems(Object receiver) throws Exception {
        int argument = this.argument;
        J2.a_2 _connection = (J2.a_2) receiver;
        R8.k.e(_connection, "_connection");
        // "skinitems" and "skinItems" name the same table, because SQLite table names are
        // case-insensitive. The inner join drops skins with no link row. A skin linked twice to
        // the same pack appears twice.
        J2.c_2 _stmt = _connection.R("SELECT s.* FROM skinitems s JOIN norvaTraSkins sp ON s.id = sp.skinId WHERE sp.norvaTraId = ? ORDER BY sp.addedAt DESC");
        try {
            _stmt.a(1, argument);
            int _columnIndexOfId = c2_2.p(_stmt, "id");
            int _columnIndexOfWebId = c2_2.p(_stmt, "webId");
            int _columnIndexOfTime = c2_2.p(_stmt, "time");
            int _columnIndexOfCategory = c2_2.p(_stmt, "category");
            int _columnIndexOfName = c2_2.p(_stmt, "name");
            int _columnIndexOfFileName = c2_2.p(_stmt, "fileName");
            int _columnIndexOfModel = c2_2.p(_stmt, "model");
            int _columnIndexOfImgModel = c2_2.p(_stmt, "imgModel");
            int _columnIndexOfImgPreview = c2_2.p(_stmt, "imgPreview");
            int _columnIndexOfViews = c2_2.p(_stmt, "views");
            int _columnIndexOfUploads = c2_2.p(_stmt, "uploads");
            int _columnIndexOfFavorites = c2_2.p(_stmt, "favorites");
            int _columnIndexOfInFavs = c2_2.p(_stmt, "inFavs");
            int _columnIndexOfSaved = c2_2.p(_stmt, "saved");
            int _columnIndexOfSaveTime = c2_2.p(_stmt, "saveTime");
            int _columnIndexOfFavTime = c2_2.p(_stmt, "favTime");
            int _columnIndexOfHd = c2_2.p(_stmt, "hd");
            int _columnIndexOfBlock = c2_2.p(_stmt, "block");
            ArrayList _collection = new ArrayList();
            // No linked skins gives an empty list, not null.
            while (_stmt.P()) {
                SkinItem _item = new SkinItem();
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _item.setWebId(_stmt.getLong(_columnIndexOfWebId));
                _item.setTime(_stmt.getLong(_columnIndexOfTime));
                _item.setCategory(_stmt.B(_columnIndexOfCategory));
                if (_stmt.isNull(_columnIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_stmt.B(_columnIndexOfName));
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.setFileName(null);
                } else {
                    _item.setFileName(_stmt.B(_columnIndexOfFileName));
                }
                _item.setModel(_stmt.B(_columnIndexOfModel));
                if (_stmt.isNull(_columnIndexOfImgModel)) {
                    _item.setImgModel(null);
                } else {
                    _item.setImgModel(_stmt.B(_columnIndexOfImgModel));
                }
                if (_stmt.isNull(_columnIndexOfImgPreview)) {
                    _item.setImgPreview(null);
                } else {
                    _item.setImgPreview(_stmt.B(_columnIndexOfImgPreview));
                }
                _item.setViews(_stmt.B(_columnIndexOfViews));
                _item.setUploads(_stmt.B(_columnIndexOfUploads));
                _item.setFavorites(_stmt.B(_columnIndexOfFavorites));
                // Same 32-bit narrowing as in the single-row readers.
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
            _stmt.close();
        }
    }

    /**
     * Same SQL and mapping as queryPackItems. Edits to one are not copied to the other.
     */
    private final Object queryPackItemsCopy(Object receiver) throws Exception {
        int argument = this.argument;
        J2.a_2 _connection = (J2.a_2) receiver;
        R8.k.e(_connection, "_connection");
        J2.c_2 _stmt = _connection.R("SELECT s.* FROM skinitems s JOIN norvaTraSkins sp ON s.id = sp.skinId WHERE sp.norvaTraId = ? ORDER BY sp.addedAt DESC");
        try {
            _stmt.a(1, argument);
            int _columnIndexOfId = c2_2.p(_stmt, "id");
            int _columnIndexOfWebId = c2_2.p(_stmt, "webId");
            int _columnIndexOfTime = c2_2.p(_stmt, "time");
            int _columnIndexOfCategory = c2_2.p(_stmt, "category");
            int _columnIndexOfName = c2_2.p(_stmt, "name");
            int _columnIndexOfFileName = c2_2.p(_stmt, "fileName");
            int _columnIndexOfModel = c2_2.p(_stmt, "model");
            int _columnIndexOfImgModel = c2_2.p(_stmt, "imgModel");
            int _columnIndexOfImgPreview = c2_2.p(_stmt, "imgPreview");
            int _columnIndexOfViews = c2_2.p(_stmt, "views");
            int _columnIndexOfUploads = c2_2.p(_stmt, "uploads");
            int _columnIndexOfFavorites = c2_2.p(_stmt, "favorites");
            int _columnIndexOfInFavs = c2_2.p(_stmt, "inFavs");
            int _columnIndexOfSaved = c2_2.p(_stmt, "saved");
            int _columnIndexOfSaveTime = c2_2.p(_stmt, "saveTime");
            int _columnIndexOfFavTime = c2_2.p(_stmt, "favTime");
            int _columnIndexOfHd = c2_2.p(_stmt, "hd");
            int _columnIndexOfBlock = c2_2.p(_stmt, "block");
            ArrayList _collection = new ArrayList();
            while (_stmt.P()) {
                SkinItem _item = new SkinItem();
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _item.setWebId(_stmt.getLong(_columnIndexOfWebId));
                _item.setTime(_stmt.getLong(_columnIndexOfTime));
                _item.setCategory(_stmt.B(_columnIndexOfCategory));
                if (_stmt.isNull(_columnIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_stmt.B(_columnIndexOfName));
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.setFileName(null);
                } else {
                    _item.setFileName(_stmt.B(_columnIndexOfFileName));
                }
                _item.setModel(_stmt.B(_columnIndexOfModel));
                if (_stmt.isNull(_columnIndexOfImgModel)) {
                    _item.setImgModel(null);
                } else {
                    _item.setImgModel(_stmt.B(_columnIndexOfImgModel));
                }
                if (_stmt.isNull(_columnIndexOfImgPreview)) {
                    _item.setImgPreview(null);
                } else {
                    _item.setImgPreview(_stmt.B(_columnIndexOfImgPreview));
                }
                _item.setViews(_stmt.B(_columnIndexOfViews));
                _item.setUploads(_stmt.B(_columnIndexOfUploads));
                _item.setFavorites(_stmt.B(_columnIndexOfFavorites));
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
            _stmt.close();
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
