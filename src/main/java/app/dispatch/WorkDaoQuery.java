/*
 * Runs one of twenty-three operations, chosen by opId, against the single string argument fixed at
 * construction. Cases 0 and 3 transform a non-database input; every other branch takes a
 * SQLiteConnection, prepares one statement on the prompts, skinItems, dependency, Preference,
 * SystemIdInfo, workname, WorkProgress, workspec or worktag table, binds argument to each
 * placeholder, steps it and maps the rows. Each statement is closed in a finally block, so it is
 * released even when stepping or mapping throws. Results are Unit, lists, booleans, a nullable
 * Long, one mapped row or null, or whatever I1_2.s(db) returns.
 */
package app.dispatch;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.skins.SkinItem;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class WorkDaoQuery implements Function1 {
  /**
   * Selects the branch: 0 to 21 pick the numbered cases, and any other value, negative ones
   * included, runs the worktag query in the default branch.
   */
  public final int opId;
  /**
   * Bound as text to every placeholder of the chosen statement, or fed to the non-database
   * conversions of cases 0 and 3.
   */
  public final String argument;

  /**
   * Parameters come argument first and opId second, the reverse of the field order.
   */
  public WorkDaoQuery(String argument, int opId) {
    this.opId = opId;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object it) {
    switch (opId) {
      case 0: {
        // Casting throws ClassCastException for any other input type; N0.r_2.a and the result of
        // a.a_2.i0(argument) go to the binder's a method, then the binder and 5 go to N0.t_2.a.
        N0.v_2 binder = (N0.v_2) it;
        binder.a(N0.r_2.a, a.a_2.i0(argument));
        N0.t_2.a(binder, 5);
        return Unit.INSTANCE;
      }
      case 1: {
        final SQLiteConnection db = (SQLiteConnection) it;
        // Throws when the connection is null, before any statement is prepared; every database
        // branch repeats this check.
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Deletes every prompts row whose prompt equals argument. Like cases 14, 16 and 19 it
        // returns whatever I1_2.s(db) gives after the step, while the other write branches return
        // Unit.
        final String _sql = "DELETE FROM prompts WHERE prompt = ?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return I1_2.s(db);
        } finally {
          _stmt.close();
        }
      }
      case 2: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // argument is bound to both placeholders, so a row matches when webId equals it or name
        // contains it; an argument of cat gives the pattern %cat%, and any % or _ inside argument
        // also act as LIKE wildcards.
        final String _sql = "SELECT * FROM skinItems WHERE webId = ? OR name LIKE '%' || ? || '%'";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _argIndex = 2;
          _stmt.bindText(_argIndex, argument);
          // Column positions are looked up once by name before the row loop, so the mapping does
          // not depend on the table's column order.
          final int _cursorIndexOfId = c2_2.p(_stmt, "id");
          final int _cursorIndexOfWebId = c2_2.p(_stmt, "webId");
          final int _cursorIndexOfTime = c2_2.p(_stmt, "time");
          final int _cursorIndexOfCategory = c2_2.p(_stmt, "category");
          final int _cursorIndexOfName = c2_2.p(_stmt, "name");
          final int _cursorIndexOfFileName = c2_2.p(_stmt, "fileName");
          final int _cursorIndexOfModel = c2_2.p(_stmt, "model");
          final int _cursorIndexOfImgModel = c2_2.p(_stmt, "imgModel");
          final int _cursorIndexOfImgPreview = c2_2.p(_stmt, "imgPreview");
          final int _cursorIndexOfViews = c2_2.p(_stmt, "views");
          final int _cursorIndexOfUploads = c2_2.p(_stmt, "uploads");
          final int _cursorIndexOfFavorites = c2_2.p(_stmt, "favorites");
          final int _cursorIndexOfInFavs = c2_2.p(_stmt, "inFavs");
          final int _cursorIndexOfSaved = c2_2.p(_stmt, "saved");
          final int _cursorIndexOfSaveTime = c2_2.p(_stmt, "saveTime");
          final int _cursorIndexOfFavTime = c2_2.p(_stmt, "favTime");
          final int _cursorIndexOfHd = c2_2.p(_stmt, "hd");
          final int _cursorIndexOfBlock = c2_2.p(_stmt, "block");
          final List<SkinItem> _result = new ArrayList<SkinItem>();
          // Builds one SkinItem per row; no matching row yields an empty list, not null.
          while (_stmt.step()) {
            final SkinItem _item;
            _item = new SkinItem();
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpWebId;
            _tmpWebId = _stmt.getLong(_cursorIndexOfWebId);
            _item.setWebId(_tmpWebId);
            final long _tmpTime;
            _tmpTime = _stmt.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpCategory;
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpName;
            // Only name, fileName, imgModel and imgPreview are checked for NULL; the other text
            // columns are read directly.
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpFileName;
            if (_stmt.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _stmt.getText(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpModel;
            _tmpModel = _stmt.getText(_cursorIndexOfModel);
            _item.setModel(_tmpModel);
            final String _tmpImgModel;
            if (_stmt.isNull(_cursorIndexOfImgModel)) {
              _tmpImgModel = null;
            } else {
              _tmpImgModel = _stmt.getText(_cursorIndexOfImgModel);
            }
            _item.setImgModel(_tmpImgModel);
            final String _tmpImgPreview;
            if (_stmt.isNull(_cursorIndexOfImgPreview)) {
              _tmpImgPreview = null;
            } else {
              _tmpImgPreview = _stmt.getText(_cursorIndexOfImgPreview);
            }
            _item.setImgPreview(_tmpImgPreview);
            final String _tmpViews;
            _tmpViews = _stmt.getText(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final String _tmpUploads;
            _tmpUploads = _stmt.getText(_cursorIndexOfUploads);
            _item.setUploads(_tmpUploads);
            final String _tmpFavorites;
            _tmpFavorites = _stmt.getText(_cursorIndexOfFavorites);
            _item.setFavorites(_tmpFavorites);
            final int _tmpInFavs;
            // inFavs, saved, hd and block are narrowed from long to int, so a stored value outside
            // the int range would wrap.
            _tmpInFavs = (int) (_stmt.getLong(_cursorIndexOfInFavs));
            _item.setInFavs(_tmpInFavs);
            final int _tmpSaved;
            _tmpSaved = (int) (_stmt.getLong(_cursorIndexOfSaved));
            _item.setSaved(_tmpSaved);
            final long _tmpSaveTime;
            _tmpSaveTime = _stmt.getLong(_cursorIndexOfSaveTime);
            _item.setSaveTime(_tmpSaveTime);
            final long _tmpFavTime;
            _tmpFavTime = _stmt.getLong(_cursorIndexOfFavTime);
            _item.setFavTime(_tmpFavTime);
            final int _tmpHd;
            _tmpHd = (int) (_stmt.getLong(_cursorIndexOfHd));
            _item.setHd(_tmpHd);
            final int _tmpBlock;
            _tmpBlock = (int) (_stmt.getLong(_cursorIndexOfBlock));
            _item.setBlock(_tmpBlock);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 3: {
        final String it1 = (String) it;
        // Throws if the input string is null.
        Intrinsics.checkNotNullParameter(it1, "it");
        String firstArgument;
        // When Z8.g_2.h1 accepts it1, the longer of it1 and argument is returned, with it1 kept on
        // a tie: it1 abc with argument ab gives abc, it1 ab with argument abc gives abc. Otherwise
        // the result is e0.q_2.t(argument, it1).
        if (Z8.g_2.h1(it1)) {
          if (it1.length() >= argument.length()) {
            firstArgument = it1;
          } else {
            firstArgument = argument;
          }
        } else {
          firstArgument = e0.q_2.t(argument, it1);
        }
        return firstArgument;
      }
      case 4: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // COUNT(*)>0 yields 1, read as true, when at least one dependency row names argument as
        // its prerequisite. An aggregate without GROUP BY returns one row, so the false branch
        // below covers only a step that finds no row.
        final String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final boolean _result;
          if (_stmt.step()) {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return (_result);
        } finally {
          _stmt.close();
        }
      }
      case 5: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Collects the work_spec_id of every dependency row whose prerequisite is argument; an
        // unmatched argument gives an empty list.
        final String _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<String> _result = new ArrayList<String>();
          while (_stmt.step()) {
            final String _item;
            _item = _stmt.getText(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 6: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // True when none of argument's prerequisites is a workspec row in a state other than 2,
        // including when it has no prerequisites; prerequisites in states 2 and 1 give a count of
        // 1 and so false.
        final String _sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final boolean _result;
          if (_stmt.step()) {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return (_result);
        } finally {
          _stmt.close();
        }
      }
      case 7: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Returns null both when no row has this key and when its long_value is NULL, so a caller
        // cannot tell the two apart.
        final String _sql = "SELECT long_value FROM Preference where `key`=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final Long _result;
          if (_stmt.step()) {
            final Long _tmp;
            if (_stmt.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = (_stmt.getLong(0));
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 8: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Removes the SystemIdInfo rows for argument and returns Unit whether or not any row
        // matched.
        final String _sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return Unit.INSTANCE;
        } finally {
          _stmt.close();
        }
      }
      case 9: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Lists every name linked to work spec argument, empty when there is none.
        final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<String> _result = new ArrayList<String>();
          while (_stmt.step()) {
            final String _item;
            _item = _stmt.getText(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 10: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Removes the WorkProgress rows for work spec argument and returns Unit.
        final String _sql = "DELETE from WorkProgress where work_spec_id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return Unit.INSTANCE;
        } finally {
          _stmt.close();
        }
      }
      case 11: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Reads one workspec row by id and returns it as j3.p_2, or null when no row has that id;
        // only the first row is read.
        final String _sql = "SELECT * FROM workspec WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final int _cursorIndexOfId = c2_2.p(_stmt, "id");
          final int _cursorIndexOfState = c2_2.p(_stmt, "state");
          final int _cursorIndexOfWorkerClassName = c2_2.p(_stmt, "worker_class_name");
          final int _cursorIndexOfInputMergerClassName = c2_2.p(_stmt, "input_merger_class_name");
          final int _cursorIndexOfInput = c2_2.p(_stmt, "input");
          final int _cursorIndexOfOutput = c2_2.p(_stmt, "output");
          final int _cursorIndexOfInitialDelay = c2_2.p(_stmt, "initial_delay");
          final int _cursorIndexOfIntervalDuration = c2_2.p(_stmt, "interval_duration");
          final int _cursorIndexOfFlexDuration = c2_2.p(_stmt, "flex_duration");
          final int _cursorIndexOfRunAttemptCount = c2_2.p(_stmt, "run_attempt_count");
          final int _cursorIndexOfBackoffPolicy = c2_2.p(_stmt, "backoff_policy");
          final int _cursorIndexOfBackoffDelayDuration = c2_2.p(_stmt, "backoff_delay_duration");
          final int _cursorIndexOfLastEnqueueTime = c2_2.p(_stmt, "last_enqueue_time");
          final int _cursorIndexOfMinimumRetentionDuration = c2_2.p(_stmt, "minimum_retention_duration");
          final int _cursorIndexOfScheduleRequestedAt = c2_2.p(_stmt, "schedule_requested_at");
          final int _cursorIndexOfRunInForeground = c2_2.p(_stmt, "run_in_foreground");
          final int _cursorIndexOfOutOfQuotaPolicy = c2_2.p(_stmt, "out_of_quota_policy");
          final int _cursorIndexOfPeriodCount = c2_2.p(_stmt, "period_count");
          final int _cursorIndexOfGeneration = c2_2.p(_stmt, "generation");
          final int _cursorIndexOfNextScheduleTimeOverride = c2_2.p(_stmt, "next_schedule_time_override");
          final int _cursorIndexOfNextScheduleTimeOverrideGeneration = c2_2.p(_stmt, "next_schedule_time_override_generation");
          final int _cursorIndexOfStopReason = c2_2.p(_stmt, "stop_reason");
          final int _cursorIndexOfTraceTag = c2_2.p(_stmt, "trace_tag");
          final int _cursorIndexOfBackoffOnSystemInterruptions = c2_2.p(_stmt, "backoff_on_system_interruptions");
          final int _cursorIndexOfRequiredNetworkType = c2_2.p(_stmt, "required_network_type");
          final int _cursorIndexOfRequiredNetworkRequest = c2_2.p(_stmt, "required_network_request");
          final int _cursorIndexOfRequiresCharging = c2_2.p(_stmt, "requires_charging");
          final int _cursorIndexOfRequiresDeviceIdle = c2_2.p(_stmt, "requires_device_idle");
          final int _cursorIndexOfRequiresBatteryNotLow = c2_2.p(_stmt, "requires_battery_not_low");
          final int _cursorIndexOfRequiresStorageNotLow = c2_2.p(_stmt, "requires_storage_not_low");
          final int _cursorIndexOfTriggerContentUpdateDelay = c2_2.p(_stmt, "trigger_content_update_delay");
          final int _cursorIndexOfTriggerMaxContentDelay = c2_2.p(_stmt, "trigger_max_content_delay");
          final int _cursorIndexOfContentUriTriggers = c2_2.p(_stmt, "content_uri_triggers");
          final j3.p_2 _result;
          if (_stmt.step()) {
            final String _tmpId;
            _tmpId = _stmt.getText(_cursorIndexOfId);
            final b3.F_2 _tmpState;
            // The integer state becomes b3.F_2 through b4.a_2.D, the same conversion cases 12 and
            // 21 use; backoff policy, out-of-quota policy and network type go through b4.a_2.A, C
            // and B.
            _tmpState = b4.a_2.D((int) (_stmt.getLong(_cursorIndexOfState)));
            final String _tmpWorkerClassName;
            _tmpWorkerClassName = _stmt.getText(_cursorIndexOfWorkerClassName);
            final String _tmpInputMergerClassName;
            _tmpInputMergerClassName = _stmt.getText(_cursorIndexOfInputMergerClassName);
            final b3.i_2 _tmpInput;
            final byte[] _tmp;
            _tmp = _stmt.getBlob(_cursorIndexOfInput);
            // The input and output blobs are decoded by z1_2.j, the network request blob by
            // b4.a_2.Z and the content URI trigger blob by b4.a_2.m.
            _tmpInput = z1_2.j(_tmp);
            final b3.i_2 _tmpOutput;
            final byte[] _tmp_1;
            _tmp_1 = _stmt.getBlob(_cursorIndexOfOutput);
            _tmpOutput = z1_2.j(_tmp_1);
            final long _tmpInitialDelay;
            _tmpInitialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
            final long _tmpIntervalDuration;
            _tmpIntervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
            final long _tmpFlexDuration;
            _tmpFlexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
            final int _tmpRunAttemptCount;
            // run_attempt_count, period_count, generation, the override generation and stop_reason
            // are narrowed from long to int.
            _tmpRunAttemptCount = (int) (_stmt.getLong(_cursorIndexOfRunAttemptCount));
            final b3.a_2 _tmpBackoffPolicy;
            _tmpBackoffPolicy = b4.a_2.A((int) (_stmt.getLong(_cursorIndexOfBackoffPolicy)));
            final long _tmpBackoffDelayDuration;
            _tmpBackoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
            final long _tmpLastEnqueueTime;
            _tmpLastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
            final long _tmpMinimumRetentionDuration;
            _tmpMinimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
            final long _tmpScheduleRequestedAt;
            _tmpScheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
            final boolean _tmpRunInForeground;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfRunInForeground));
            _tmpRunInForeground = _tmp_2 != 0;
            final b3.D_2 _tmpOutOfQuotaPolicy;
            _tmpOutOfQuotaPolicy = b4.a_2.C((int) (_stmt.getLong(_cursorIndexOfOutOfQuotaPolicy)));
            final int _tmpPeriodCount;
            _tmpPeriodCount = (int) (_stmt.getLong(_cursorIndexOfPeriodCount));
            final int _tmpGeneration;
            _tmpGeneration = (int) (_stmt.getLong(_cursorIndexOfGeneration));
            final long _tmpNextScheduleTimeOverride;
            _tmpNextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
            final int _tmpNextScheduleTimeOverrideGeneration;
            _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration));
            final int _tmpStopReason;
            _tmpStopReason = (int) (_stmt.getLong(_cursorIndexOfStopReason));
            final String _tmpTraceTag;
            // Only trace_tag and backoff_on_system_interruptions are checked for NULL; every other
            // column is read as if it always holds a value.
            if (_stmt.isNull(_cursorIndexOfTraceTag)) {
              _tmpTraceTag = null;
            } else {
              _tmpTraceTag = _stmt.getText(_cursorIndexOfTraceTag);
            }
            final Boolean _tmpBackoffOnSystemInterruptions;
            final Integer _tmp_3;
            if (_stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions));
            }
            // Keeps three states: NULL stays null, 0 becomes false and any other number becomes
            // true.
            _tmpBackoffOnSystemInterruptions = _tmp_3 == null ? null : _tmp_3 != 0;
            final b3.x_2 _tmpRequiredNetworkType;
            _tmpRequiredNetworkType = b4.a_2.B((int) (_stmt.getLong(_cursorIndexOfRequiredNetworkType)));
            final k3.f_2 _tmpRequiredNetworkRequest;
            final byte[] _tmp_4;
            _tmp_4 = _stmt.getBlob(_cursorIndexOfRequiredNetworkRequest);
            _tmpRequiredNetworkRequest = b4.a_2.Z(_tmp_4);
            final boolean _tmpRequiresCharging;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfRequiresCharging));
            _tmpRequiresCharging = _tmp_5 != 0;
            final boolean _tmpRequiresDeviceIdle;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfRequiresDeviceIdle));
            _tmpRequiresDeviceIdle = _tmp_6 != 0;
            final boolean _tmpRequiresBatteryNotLow;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfRequiresBatteryNotLow));
            _tmpRequiresBatteryNotLow = _tmp_7 != 0;
            final boolean _tmpRequiresStorageNotLow;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfRequiresStorageNotLow));
            _tmpRequiresStorageNotLow = _tmp_8 != 0;
            final long _tmpTriggerContentUpdateDelay;
            _tmpTriggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
            final long _tmpTriggerMaxContentDelay;
            _tmpTriggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
            final LinkedHashSet _tmpContentUriTriggers;
            final byte[] _tmp_9;
            _tmp_9 = _stmt.getBlob(_cursorIndexOfContentUriTriggers);
            _tmpContentUriTriggers = b4.a_2.m(_tmp_9);
            // The network, charging, idle, battery, storage and content-trigger columns are
            // gathered into one b3.e_2, which j3.p_2 receives as a single argument after the flex
            // duration.
            final b3.e_2 _tmpConstraints = new b3.e_2(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers);
            _result = new j3.p_2(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 12: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Returns the state of work spec argument, or null both when no row exists and when the
        // state column is NULL.
        final String _sql = "SELECT state FROM workspec WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final b3.F_2 _result;
          if (_stmt.step()) {
            final Integer _tmp;
            if (_stmt.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(0));
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = b4.a_2.D(_tmp);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 13: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Returns the ids of workspec rows tied to the name argument through workname whose state
        // is not 2, 3 or 5.
        final String _sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<String> _result = new ArrayList<String>();
          while (_stmt.step()) {
            final String _item;
            _item = _stmt.getText(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 14: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Sets state to 5 and derives stop_reason from the state before the update: SQL evaluates
        // every SET expression against the old row, so a row in state 1 gets stop_reason 1 and a
        // row in state 0 gets -256, whatever the order of the assignments.
        final String _sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return I1_2.s(db);
        } finally {
          _stmt.close();
        }
      }
      case 15: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Same state filter as case 13, but the ids come from worktag rows whose tag equals
        // argument.
        final String _sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<String> _result = new ArrayList<String>();
          while (_stmt.step()) {
            final String _item;
            _item = _stmt.getText(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 16: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Resets the run attempt counter of work spec argument to zero.
        final String _sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return I1_2.s(db);
        } finally {
          _stmt.close();
        }
      }
      case 17: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Adds one to period_count; an id with no row changes nothing and still returns Unit.
        final String _sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return Unit.INSTANCE;
        } finally {
          _stmt.close();
        }
      }
      case 18: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Returns the decoded output of every prerequisite of work spec argument; without ORDER BY
        // the list order is whatever SQLite produces.
        final String _sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<b3.i_2> _result = new ArrayList<b3.i_2>();
          while (_stmt.step()) {
            final b3.i_2 _item;
            final byte[] _tmp;
            _tmp = _stmt.getBlob(0);
            _item = z1_2.j(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 19: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Adds one to run_attempt_count, the counterpart of the reset in case 16.
        final String _sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return I1_2.s(db);
        } finally {
          _stmt.close();
        }
      }
      case 20: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Deletes the workspec row with this id and returns Unit.
        final String _sql = "DELETE FROM workspec WHERE id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          _stmt.step();
          return Unit.INSTANCE;
        } finally {
          _stmt.close();
        }
      }
      case 21: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Pairs the id and state of each workspec row tied to the name argument; columns are read
        // by positions 0 and 1, matching the select list.
        final String _sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<j3.n_2> _result = new ArrayList<j3.n_2>();
          while (_stmt.step()) {
            final j3.n_2 _item;
            final String _tmpId;
            _tmpId = _stmt.getText(0);
            final b3.F_2 _tmpState;
            _tmpState = b4.a_2.D((int) (_stmt.getLong(1)));
            // Throws if the id column came back null, before the j3.n_2 is filled.
            Intrinsics.checkNotNullParameter(_tmpId, "id");
            _item = new j3.n_2();
            _item.a = _tmpId;
            _item.b = _tmpState;
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      default: {
        final SQLiteConnection db = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // DISTINCT drops repeated tags, so a tag stored twice for argument appears once in the
        // list.
        final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, argument);
          final List<String> _result = new ArrayList<String>();
          while (_stmt.step()) {
            final String _item;
            _item = _stmt.getText(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
