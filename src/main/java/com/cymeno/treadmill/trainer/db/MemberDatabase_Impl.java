/*
 * Concrete Room database for MemberDatabase, wiring two tables, Feed and
 * WeightScaleBluethoothInfo, at schema version 5. createOpenHelper hands a RoomOpenHelper callback
 * to the configured SQLite helper factory; that callback creates or drops the tables and, on open,
 * records the database and starts the invalidation tracker. createInvalidationTracker watches the
 * same two tables. clearAllTables empties them inside a transaction and then compacts the file.
 * getMemberDao lazily builds one TrainerDaoImpl per database instance, guarded so concurrent
 * callers share it.
 */
package com.cymeno.treadmill.trainer.db;

import android.content.Context;

import app.trainer.db.TrainerDao;
import app.trainer.db.TrainerDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class MemberDatabase_Impl extends MemberDatabase {
  /**
   * Volatile so the unlocked read in getMemberDao sees a fully built DAO published by another
   * thread.
   */
  public volatile TrainerDao _memberDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version the helper opens the file at.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        SupportSQLiteDatabase frameworkDb = _db;
        // Feed's primary key is the caller-supplied id column, not autoincrement, so inserting a
        // row with an existing id collides with that row.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Feed` (`name` TEXT, `profilePic` TEXT, `gender` INTEGER NOT NULL, `id` INTEGER NOT NULL, `created` TEXT, `calories` REAL NOT NULL, `avgHeartRate` REAL NOT NULL, `heartRateZone1` REAL NOT NULL, `heartRateZone2` REAL NOT NULL, `heartRateZone3` REAL NOT NULL, `workoutDate` TEXT, `workout_name` TEXT, `workout_icon` TEXT, `heartRateZone4` REAL NOT NULL, `userId` INTEGER NOT NULL, `workoutType` INTEGER NOT NULL, `time` INTEGER NOT NULL, `workoutId` INTEGER NOT NULL, `isForPersonalTraining` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here the id is AUTOINCREMENT, so SQLite assigns it and does not reuse ids of deleted
        // rows.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `WeightScaleBluethoothInfo` (`name` TEXT, `model` TEXT, `mac` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash equals the first hash string passed to RoomOpenHelper below, so
        // the file created here matches the schema this class declares.
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c945e93bde92ce26e8331fbd1c1a180')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Feed`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightScaleBluethoothInfo`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because tracker setup works on
        // this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

    }, "7c945e93bde92ce26e8331fbd1c1a180", "fba4f9983ce8ad87eb3f91699c5f11ed");
    final Context context = configuration.context;
    final String name = configuration.name;
    // Fails fast, before the factory is touched, when the configuration carries no Context.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory is the framework one, which builds the helper directly
    Objects.requireNonNull(configuration.sqliteOpenHelperFactory);
    // Builds the helper from the Context, the database name and the callback above; a null name
    // gives the helper no file name.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // No shadow tables or views are mapped, so only changes to these two tables notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Feed","WeightScaleBluethoothInfo");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Feed`");
      _db.execSQL("DELETE FROM `WeightScaleBluethoothInfo`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even if a DELETE throws;
      // without setTransactionSuccessful it rolls back.
      super.endTransaction();
      SupportSQLiteDatabase frameworkDb = _db;
      // A full WAL checkpoint moves logged changes into the main file before VACUUM shrinks it.
      frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!frameworkDb.inTransaction()) {
        frameworkDb.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TrainerDao getMemberDao() {
    // Fast path without locking once the DAO exists.
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so two threads that both saw null build only one DAO.
        if(_memberDao == null) {
          _memberDao = new TrainerDaoImpl(this);
        }
        return _memberDao;
      }
    }
  }
}
