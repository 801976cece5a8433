/*
 * Maps GPTSettings objects to rows of the gpt_settings table and back, offering insert, update,
 * upsert, two deletes and three queries as suspending calls. The constructor builds every
 * statement holder once. Each write method later runs its holder inside its own transaction. Each
 * read method binds its arguments before its callable runs, then walks a cursor and rebuilds
 * objects column by column. Stop sequences and logit bias are the only fields that pass through
 * converters, stored as text in columns 12 and 13, so writing and reading must stay in step with
 * those converters. In every adapter the bind positions must match the column order of its SQL.
 */
package com.mobile.vmb.chat.ai.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.vmb.chat.ai.data.db.convert.ListTypeConverter;
import com.mobile.vmb.chat.ai.data.db.convert.MapConverter;
import com.mobile.vmb.chat.ai.data.entity.GPTSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one database handle plus statement holders that all methods share; shared statements are
 * acquired and released around each single use so that concurrent callers do not bind into the
 * same statement at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GPTSettingsDao_Impl implements GPTSettingsDao {
  // Database that owns every statement below; all transactions and queries in this class go
  // through it.
  private final RoomDatabase __db;

  // Insert used by insert(); its SQL uses OR REPLACE, so a row with a clashing key is replaced
  // instead of raising an error.
  private final EntityInsertionAdapter<GPTSettings> __insertionAdapterOfGPTSettings;

  // Update keyed on id, used by update(); a settings object whose id matches no row changes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<GPTSettings> __updateAdapterOfGPTSettings;

  // Shared compiled DELETE with one id argument; deleteById binds a fresh id on each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared DELETE with no arguments, used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Insert-then-update pair used by upsert(); unlike the insertion adapter above, its INSERT has
  // no conflict clause, so a key clash surfaces and switches it to the update path.
  private final EntityUpsertionAdapter<GPTSettings> __upsertionAdapterOfGPTSettings;

  // Turns the stop list to text and back; the same instance serves all binders and all three
  // queries.
  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  // Turns the logit bias map to text and back, shared the same way as the list converter.
  private final MapConverter __mapConverter = new MapConverter();

  public GPTSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGPTSettings = new EntityInsertionAdapter<GPTSettings>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GPTSettings entity) {
        // Positions 1 to 15 follow the column list in createQuery; reordering either side without
        // the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSystemMessage());
        statement.bindString(3, entity.getMode());
        statement.bindString(4, entity.getModel());
        // Temperature is read back with getFloat, so the stored double is narrowed again: 0.7f
        // bound here as 0.699999988079071 comes back as 0.7f.
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        // A null converter result is written as SQL NULL; the readers hand that NULL back to the
        // converter and throw if it still yields null, so a stop value must round-trip to a
        // non-null list.
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        // Same null rule as column 12, applied to the logit bias map and its check in the readers.
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindString(14, entity.getInjectStartText());
        statement.bindString(15, entity.getInjectRestartText());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged, so id 0 becomes NULL
        // while id 7 stays 7; insertAndReturnId then reports the row id the database actually
        // used.
        return "INSERT OR REPLACE INTO `gpt_settings` (`id`,`system_message`,`mode`,`model`,`temperature`,`max_tokens`,`top_p`,`frequency_penalty`,`presence_penalty`,`n`,`best_of`,`stop`,`logit_bias`,`inject_start_text`,`inject_restart_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfGPTSettings = new EntityDeletionOrUpdateAdapter<GPTSettings>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GPTSettings entity) {
        // Same fifteen bindings as the insert, plus a sixteenth for the WHERE clause.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSystemMessage());
        statement.bindString(3, entity.getMode());
        statement.bindString(4, entity.getModel());
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindString(14, entity.getInjectStartText());
        statement.bindString(15, entity.getInjectRestartText());
        // Binds the id a second time for WHERE id = ?; since SET writes the same id, the row keeps
        // its key.
        statement.bindLong(16, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops this statement on a constraint clash; the exception leaves update()
        // before success is marked, so its transaction rolls back.
        return "UPDATE OR ABORT `gpt_settings` SET `id` = ?,`system_message` = ?,`mode` = ?,`model` = ?,`temperature` = ?,`max_tokens` = ?,`top_p` = ?,`frequency_penalty` = ?,`presence_penalty` = ?,`n` = ?,`best_of` = ?,`stop` = ?,`logit_bias` = ?,`inject_start_text` = ?,`inject_restart_text` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Compiled once and reused; release hands the statement back so the next caller can take
        // it without compiling again.
        final String _query = "DELETE FROM gpt_settings WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM gpt_settings";
        return _query;
      }
    };
    // upsert tries this INSERT first and falls back to the UPDATE below when the insert fails on a
    // unique constraint.
    this.__upsertionAdapterOfGPTSettings = new EntityUpsertionAdapter<GPTSettings>(new EntityInsertionAdapter<GPTSettings>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GPTSettings entity) {
        // Binds exactly as the insertion adapter does, so both insert paths store identical
        // values.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSystemMessage());
        statement.bindString(3, entity.getMode());
        statement.bindString(4, entity.getModel());
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindString(14, entity.getInjectStartText());
        statement.bindString(15, entity.getInjectRestartText());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Plain INSERT without OR REPLACE: a key clash must raise so the upsert adapter can switch
        // to updating; with OR REPLACE the update branch would never run.
        return "INSERT INTO `gpt_settings` (`id`,`system_message`,`mode`,`model`,`temperature`,`max_tokens`,`top_p`,`frequency_penalty`,`presence_penalty`,`n`,`best_of`,`stop`,`logit_bias`,`inject_start_text`,`inject_restart_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<GPTSettings>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GPTSettings entity) {
        // Same bindings as the fallback's insert half, so an upserted row looks the same whichever
        // branch wrote it.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSystemMessage());
        statement.bindString(3, entity.getMode());
        statement.bindString(4, entity.getModel());
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindString(14, entity.getInjectStartText());
        statement.bindString(15, entity.getInjectRestartText());
        // Id again, for the WHERE clause of the fallback update.
        statement.bindLong(16, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // No conflict clause here, so SQLite's default ABORT applies if the update itself clashes.
        return "UPDATE `gpt_settings` SET `id` = ?,`system_message` = ?,`mode` = ?,`model` = ?,`temperature` = ?,`max_tokens` = ?,`top_p` = ?,`frequency_penalty` = ?,`presence_penalty` = ?,`n` = ?,`best_of` = ?,`stop` = ?,`logit_bias` = ?,`inject_start_text` = ?,`inject_restart_text` = ? WHERE `id` = ?";
      }
    });
  }

  // Lists converters the database must supply to this class; it is empty because both converters
  // are created as fields here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the replacing insert in a transaction and completes with the row id that
  // insertAndReturnId reports.
  @Override
  public Object insert(final GPTSettings gptSettings, final Continuation<? super Long> $completion) {
    // true asks Room to run the callable as a write on its transaction executor; the explicit
    // begin and end inside still scope the transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGPTSettings.insertAndReturnId(gptSettings);
          // Marking success before endTransaction commits the insert; if the insert throws, this
          // line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies the keyed UPDATE in a transaction; the changed-row count from handle is not returned,
  // so callers cannot tell whether any row matched.
  @Override
  public Object update(final GPTSettings gptSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfGPTSettings.handle(gptSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with the given id; an id with no row deletes nothing and still completes
  // normally.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and the outer finally
        // releases it even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next caller reuse the compiled statement instead of building
          // another.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the table in one transaction using the shared statement that takes no arguments.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the settings or, when the insert clashes on a unique key, updates the existing row,
  // all in one transaction so either path commits or rolls back as a whole.
  @Override
  public Object upsert(final GPTSettings gptSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfGPTSettings.upsert(gptSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads every row into a new list; an empty table gives an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<GPTSettings>> $completion) {
    final String _sql = "SELECT * FROM gpt_settings";
    // Pooled query with zero arguments; it is released in the finally below once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GPTSettings>>() {
      @Override
      @NonNull
      public List<GPTSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than per row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfMaxTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "max_tokens");
          final int _cursorIndexOfTopP = CursorUtil.getColumnIndexOrThrow(_cursor, "top_p");
          final int _cursorIndexOfFrequencyPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_penalty");
          final int _cursorIndexOfPresencePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_penalty");
          final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
          final int _cursorIndexOfBestOf = CursorUtil.getColumnIndexOrThrow(_cursor, "best_of");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfLogitBias = CursorUtil.getColumnIndexOrThrow(_cursor, "logit_bias");
          final int _cursorIndexOfInjectStartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_start_text");
          final int _cursorIndexOfInjectRestartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_restart_text");
          // Sized to the row count so the list does not grow while it is filled.
          final List<GPTSettings> _result = new ArrayList<GPTSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSystemMessage;
            _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final float _tmpTemperature;
            // Columns written with bindDouble are read as floats, and those written with bindLong
            // are read as ints, matching the constructor's parameter types.
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpMaxTokens;
            _tmpMaxTokens = _cursor.getInt(_cursorIndexOfMaxTokens);
            final float _tmpTopP;
            _tmpTopP = _cursor.getFloat(_cursorIndexOfTopP);
            final float _tmpFrequencyPenalty;
            _tmpFrequencyPenalty = _cursor.getFloat(_cursorIndexOfFrequencyPenalty);
            final float _tmpPresencePenalty;
            _tmpPresencePenalty = _cursor.getFloat(_cursorIndexOfPresencePenalty);
            final int _tmpN;
            _tmpN = _cursor.getInt(_cursorIndexOfN);
            final int _tmpBestOf;
            _tmpBestOf = _cursor.getInt(_cursorIndexOfBestOf);
            final List<String> _tmpStop;
            final String _tmp;
            // A SQL NULL is passed to the converter as null rather than read as a string.
            if (_cursor.isNull(_cursorIndexOfStop)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStop);
            }
            final List<String> _tmp_1 = __listTypeConverter.fromJson(_tmp);
            // Throws when the converter yields null, which fails the whole call, not just this
            // row.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpStop = _tmp_1;
            }
            final Map<Integer, Integer> _tmpLogitBias;
            final String _tmp_2;
            // Same null handling as the stop column, applied to logit bias.
            if (_cursor.isNull(_cursorIndexOfLogitBias)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLogitBias);
            }
            final Map<Integer, Integer> _tmp_3 = __mapConverter.fromStringToMap(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.Integer, java.lang.Integer>', but it was NULL.");
            } else {
              _tmpLogitBias = _tmp_3;
            }
            final String _tmpInjectStartText;
            _tmpInjectStartText = _cursor.getString(_cursorIndexOfInjectStartText);
            final String _tmpInjectRestartText;
            _tmpInjectRestartText = _cursor.getString(_cursorIndexOfInjectRestartText);
            // Constructor arguments follow the same fifteen-field order as the bind positions.
            _result.add(new GPTSettings(_tmpId, _tmpSystemMessage, _tmpMode, _tmpModel, _tmpTemperature, _tmpMaxTokens, _tmpTopP, _tmpFrequencyPenalty, _tmpPresencePenalty, _tmpN, _tmpBestOf, _tmpStop, _tmpLogitBias, _tmpInjectStartText, _tmpInjectRestartText));
          }
          return _result;
        } finally {
          // The cursor closes before the pooled query is released, and both happen even if a row
          // conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by id and completes with null if none exists.
  @Override
  public Object getById(final long id, final Continuation<? super GPTSettings> $completion) {
    final String _sql = "SELECT * FROM gpt_settings WHERE id = ?";
    // One argument slot; the id is bound here, before the callable runs on the query executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GPTSettings>() {
      @Override
      @NonNull
      public GPTSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfMaxTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "max_tokens");
          final int _cursorIndexOfTopP = CursorUtil.getColumnIndexOrThrow(_cursor, "top_p");
          final int _cursorIndexOfFrequencyPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_penalty");
          final int _cursorIndexOfPresencePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_penalty");
          final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
          final int _cursorIndexOfBestOf = CursorUtil.getColumnIndexOrThrow(_cursor, "best_of");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfLogitBias = CursorUtil.getColumnIndexOrThrow(_cursor, "logit_bias");
          final int _cursorIndexOfInjectStartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_start_text");
          final int _cursorIndexOfInjectRestartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_restart_text");
          final GPTSettings _result;
          // Only the first row is used; any further matches are ignored, and an empty cursor
          // leaves the result null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSystemMessage;
            _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpMaxTokens;
            _tmpMaxTokens = _cursor.getInt(_cursorIndexOfMaxTokens);
            final float _tmpTopP;
            _tmpTopP = _cursor.getFloat(_cursorIndexOfTopP);
            final float _tmpFrequencyPenalty;
            _tmpFrequencyPenalty = _cursor.getFloat(_cursorIndexOfFrequencyPenalty);
            final float _tmpPresencePenalty;
            _tmpPresencePenalty = _cursor.getFloat(_cursorIndexOfPresencePenalty);
            final int _tmpN;
            _tmpN = _cursor.getInt(_cursorIndexOfN);
            final int _tmpBestOf;
            _tmpBestOf = _cursor.getInt(_cursorIndexOfBestOf);
            final List<String> _tmpStop;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStop)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStop);
            }
            final List<String> _tmp_1 = __listTypeConverter.fromJson(_tmp);
            // A row whose stop text converts to null throws here instead of returning a partial
            // object.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpStop = _tmp_1;
            }
            final Map<Integer, Integer> _tmpLogitBias;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLogitBias)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLogitBias);
            }
            final Map<Integer, Integer> _tmp_3 = __mapConverter.fromStringToMap(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.Integer, java.lang.Integer>', but it was NULL.");
            } else {
              _tmpLogitBias = _tmp_3;
            }
            final String _tmpInjectStartText;
            _tmpInjectStartText = _cursor.getString(_cursorIndexOfInjectStartText);
            final String _tmpInjectRestartText;
            _tmpInjectRestartText = _cursor.getString(_cursorIndexOfInjectRestartText);
            _result = new GPTSettings(_tmpId, _tmpSystemMessage, _tmpMode, _tmpModel, _tmpTemperature, _tmpMaxTokens, _tmpTopP, _tmpFrequencyPenalty, _tmpPresencePenalty, _tmpN, _tmpBestOf, _tmpStop, _tmpLogitBias, _tmpInjectStartText, _tmpInjectRestartText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all rows whose model column equals the argument exactly; no match yields an empty
  // list.
  @Override
  public Object getByModel(final String model,
      final Continuation<? super List<GPTSettings>> $completion) {
    final String _sql = "SELECT * FROM gpt_settings WHERE model = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The model string is bound as a parameter, so its characters are matched literally rather
    // than parsed as SQL.
    _statement.bindString(_argIndex, model);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GPTSettings>>() {
      @Override
      @NonNull
      public List<GPTSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfMaxTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "max_tokens");
          final int _cursorIndexOfTopP = CursorUtil.getColumnIndexOrThrow(_cursor, "top_p");
          final int _cursorIndexOfFrequencyPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_penalty");
          final int _cursorIndexOfPresencePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_penalty");
          final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
          final int _cursorIndexOfBestOf = CursorUtil.getColumnIndexOrThrow(_cursor, "best_of");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfLogitBias = CursorUtil.getColumnIndexOrThrow(_cursor, "logit_bias");
          final int _cursorIndexOfInjectStartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_start_text");
          final int _cursorIndexOfInjectRestartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_restart_text");
          // Same row decoding as getAll; any change to the row mapping has to be made in all three
          // readers and all binders.
          final List<GPTSettings> _result = new ArrayList<GPTSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSystemMessage;
            _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpMaxTokens;
            _tmpMaxTokens = _cursor.getInt(_cursorIndexOfMaxTokens);
            final float _tmpTopP;
            _tmpTopP = _cursor.getFloat(_cursorIndexOfTopP);
            final float _tmpFrequencyPenalty;
            _tmpFrequencyPenalty = _cursor.getFloat(_cursorIndexOfFrequencyPenalty);
            final float _tmpPresencePenalty;
            _tmpPresencePenalty = _cursor.getFloat(_cursorIndexOfPresencePenalty);
            final int _tmpN;
            _tmpN = _cursor.getInt(_cursorIndexOfN);
            final int _tmpBestOf;
            _tmpBestOf = _cursor.getInt(_cursorIndexOfBestOf);
            final List<String> _tmpStop;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStop)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStop);
            }
            final List<String> _tmp_1 = __listTypeConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpStop = _tmp_1;
            }
            final Map<Integer, Integer> _tmpLogitBias;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLogitBias)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLogitBias);
            }
            final Map<Integer, Integer> _tmp_3 = __mapConverter.fromStringToMap(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.Integer, java.lang.Integer>', but it was NULL.");
            } else {
              _tmpLogitBias = _tmp_3;
            }
            final String _tmpInjectStartText;
            _tmpInjectStartText = _cursor.getString(_cursorIndexOfInjectStartText);
            final String _tmpInjectRestartText;
            _tmpInjectRestartText = _cursor.getString(_cursorIndexOfInjectRestartText);
            _result.add(new GPTSettings(_tmpId, _tmpSystemMessage, _tmpMode, _tmpModel, _tmpTemperature, _tmpMaxTokens, _tmpTopP, _tmpFrequencyPenalty, _tmpPresencePenalty, _tmpN, _tmpBestOf, _tmpStop, _tmpLogitBias, _tmpInjectStartText, _tmpInjectRestartText));
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object goes back to the pool only after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }
}
