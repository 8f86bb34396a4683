/*
 * Room database wiring for the two tables QuestionListWithSelectedAns and globalConfig, at schema
 * version 2. createOpenHelper supplies the callbacks Room runs when the SQLite file is created,
 * opened, migrated and checked against the expected schema. The identity hash written into
 * room_master_table must equal the one passed to RoomOpenHelper; otherwise opening the database
 * fails unless a migration applies. The same table names must appear in the invalidation tracker
 * and in clearAllTables. The DAO is created lazily and shared by all callers.
 */
package com.belmevik.skool.roomdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hand-kept in the form of Room 2.6.1's generated database class (no annotation processor runs
 * here); Room.databaseBuilder finds it by the name AppDatabase_Impl. The identity hash is the MD5
 * of the two CREATE TABLE statements below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // It is volatile so the double-checked lazy init in taskDao publishes a fully built instance.
  private volatile TaskDao _taskDao;

  // Builds the SQLite helper for the configured file name and factory, routing every lifecycle
  // event through the delegate below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(2) is the schema version Room compares with the file's user_version to decide
    // whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column names, types and NOT NULL flags must match onValidateSchema exactly.
        // Otherwise a freshly created file fails its own check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionListWithSelectedAns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `question` TEXT, `myAnswer` TEXT, `answer` TEXT, `optionA` TEXT, `optionB` TEXT, `optionC` TEXT, `hattrice` INTEGER NOT NULL, `yourScore` TEXT, `quizName` TEXT, `imageUrl` TEXT, `answerselectTime` INTEGER NOT NULL, `questionType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `globalConfig` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table has one row, id 42, holding the identity hash that Room checks on each
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21c9cdae25676bfe3885f5b79ac9a944')");
      }

      // Used for destructive migration. Both tables are dropped, then registered callbacks are
      // told so they can react.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `QuestionListWithSelectedAns`");
        db.execSQL("DROP TABLE IF EXISTS `globalConfig`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, when the file is first created, after createAllTables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker starts, because the tracker works on
      // this connection.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run. There are no FTS tables here, so this
      // is a generic step.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Reads each table's actual shape from SQLite and compares it with the expected TableInfo.
      // The first mismatch returns false with an Expected/Found message, which makes Room refuse
      // to open the database. TableInfo.Column takes name, type, NOT NULL, primary-key position (1
      // for id, 0 otherwise), default value and origin.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity of 15 matches the table's 15 columns.
        final HashMap<String, TableInfo.Column> _columnsQuestionListWithSelectedAns = new HashMap<String, TableInfo.Column>(15);
        _columnsQuestionListWithSelectedAns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("myAnswer", new TableInfo.Column("myAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("optionA", new TableInfo.Column("optionA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("optionB", new TableInfo.Column("optionB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("optionC", new TableInfo.Column("optionC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("hattrice", new TableInfo.Column("hattrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("yourScore", new TableInfo.Column("yourScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("quizName", new TableInfo.Column("quizName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("answerselectTime", new TableInfo.Column("answerselectTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionListWithSelectedAns.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionListWithSelectedAns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionListWithSelectedAns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionListWithSelectedAns = new TableInfo("QuestionListWithSelectedAns", _columnsQuestionListWithSelectedAns, _foreignKeysQuestionListWithSelectedAns, _indicesQuestionListWithSelectedAns);
        final TableInfo _existingQuestionListWithSelectedAns = TableInfo.read(db, "QuestionListWithSelectedAns");
        // Any difference in columns, foreign keys or indices fails validation, for example a
        // column that is nullable in the file but NOT NULL here.
        if (!_infoQuestionListWithSelectedAns.equals(_existingQuestionListWithSelectedAns)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionListWithSelectedAns(com.belmevik.skool.roomdatabase.QuestionListWithSelectedAns).\n"
                  + " Expected:\n" + _infoQuestionListWithSelectedAns + "\n"
                  + " Found:\n" + _existingQuestionListWithSelectedAns);
        }
        // globalConfig has a single column, the INTEGER primary key id.
        final HashMap<String, TableInfo.Column> _columnsGlobalConfig = new HashMap<String, TableInfo.Column>(1);
        _columnsGlobalConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalConfig = new TableInfo("globalConfig", _columnsGlobalConfig, _foreignKeysGlobalConfig, _indicesGlobalConfig);
        final TableInfo _existingGlobalConfig = TableInfo.read(db, "globalConfig");
        if (!_infoGlobalConfig.equals(_existingGlobalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "globalConfig(com.belmevik.skool.roomdatabase.GlobalConfigModel).\n"
                  + " Expected:\n" + _infoGlobalConfig + "\n"
                  + " Found:\n" + _existingGlobalConfig);
        }
        // Both tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "21c9cdae25676bfe3885f5b79ac9a944");
    // The database file name and the helper factory both come from the DatabaseConfiguration built
    // by Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified for these two tables. There are no shadow or view tables to map.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionListWithSelectedAns","globalConfig");
  }

  // Empties both tables in one transaction. It throws on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionListWithSelectedAns`");
      _db.execSQL("DELETE FROM `globalConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes TaskDao_Impl needs, so it can check they were supplied
  // to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs exist, so this set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so version changes rely on migrations added to the builder or on
  // destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unsynchronized read serves the common case, and the lock ensures
  // only one TaskDao_Impl is ever created.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }
}
