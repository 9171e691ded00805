/*
 * Concrete Room database with a single table, HistoryBean, keyed by its time column.
 * createOpenHelper gives the SQLite layer a delegate that creates, drops, validates and opens that
 * table; on open it records the database and starts invalidation tracking before notifying
 * registered callbacks. clearAllTables empties the table inside a transaction and leaves its
 * schema in place. historyDao builds one HistoryDaoImpl per database instance with double-checked
 * locking, so all callers share the same DAO.
 */
package com.zennora.smart_wifi.db;

import android.content.Context;

import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RoomDB_Impl extends RoomDB {
    /**
     * Volatile so that the unlocked first check in historyDao sees a fully built instance.
     */
    public volatile HistoryDaoImpl historyDao;

    /**
     * Only HistoryBean is tracked, and there are no shadow tables or views, so both maps stay
     * empty.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Table names listed here are the ones whose changes the tracker reports to observers; a
        // new entity table must be added to this list.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "HistoryBean");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's constructor argument is the schema version, 1.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any Room FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Rows are keyed by time, so two rows with the same time value cannot coexist; how
                // a clash resolves depends on the DAO's insert strategy.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `downSpeed` INTEGER NOT NULL, `upSpeed` INTEGER NOT NULL, `wifiName` TEXT NOT NULL, PRIMARY KEY(`time`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this stored identity hash with the first hash passed to
                // RoomOpenHelper below, so the two strings must stay identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2c8b386154840bb9ba21090b9e624d3')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                // After the drop, each registered callback is told that a destructive migration
                // happened; a null callback list skips the loop.
                List list = RoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = RoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before the tracker and callbacks run, so they can
                // already reach it through mDatabase.
                RoomDB_Impl.this.mDatabase = db;
                RoomDB_Impl.this.internalInitInvalidationTracker(db);
                List list = RoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema, compared below against the real table; the fourth argument is
                // the primary key position, 1 for time and 0 for every column outside the key.
                HashMap columns = new HashMap(5);
                columns.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                columns.put("downSpeed", new TableInfo.Column("downSpeed", "INTEGER", true, 0, null, 1));
                columns.put("upSpeed", new TableInfo.Column("upSpeed", "INTEGER", true, 0, null, 1));
                columns.put("wifiName", new TableInfo.Column("wifiName", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("HistoryBean", columns, foreignKeys, indices);
                // Reads the schema that actually exists in the opened file.
                TableInfo found = TableInfo.read(db, "HistoryBean");
                // Any difference in column names, types, nullability or key position yields a
                // failed result carrying both descriptions, which Room reports when it opens the
                // database.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBean(com.zennora.smart_wifi.bean.HistoryBean).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a2c8b386154840bb9ba21090b9e624d3", "5d87e3215750793187fac234a139bfd0");
        Context context = config.context;
        // Throws if the configuration carries no Context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags keep the default storage directory and do not allow data loss when
        // the helper recovers from errors.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openCallback, false, false);
        // The factory supplied in the configuration decides which SQLite implementation backs the
        // helper.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so Room receives an empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row but keeps the table; runInTransaction makes the delete all-or-nothing.
        runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `HistoryBean`"));
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // HistoryDao is registered with an empty list because it needs no type converters.
        typeConverters.put(HistoryDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final HistoryDao historyDao() {
        HistoryDaoImpl historyDaoImpl;
        // Fast path without locking once the DAO exists.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one instance.
            if (this.historyDao == null) {
                this.historyDao = new HistoryDaoImpl(this);
            }
            // The value is copied to a local inside the lock and returned after it is released.
            historyDaoImpl = this.historyDao;
        }
        return historyDaoImpl;
    }
}
