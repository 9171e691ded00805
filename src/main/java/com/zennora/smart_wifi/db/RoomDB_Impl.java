package com.zennora.smart_wifi.db;

import android.content.Context;

import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import room.ChangeTracker;
import room.DatabaseConfig;
import room.SchemaOpenCallback;

import roommigration.SchemaMigration;

import roomutil.TableSchema;

import sqlite.OpenHelper;

import sqlitedb.DatabaseConnection;

import app.service.ServiceUtils;

/**
 * Room database with one table, HistoryBean, and no auto-migrations or type converters.
 */
public final class RoomDB_Impl extends RoomDB {
    /**
     * Volatile so that the unlocked first check in getHistoryDao sees a fully built instance.
     */
    public volatile HistoryDaoImpl historyDao;

    @Override
    public final ChangeTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only HistoryBean is observed for changes, with no shadow or view tables.
        return new ChangeTracker(this, shadowTablesMap, viewTables, "HistoryBean");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        SchemaOpenCallback openCallback = new SchemaOpenCallback(config, new SchemaOpenCallback.Handler(1) {
            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final void onPreMigrate(DatabaseConnection db) {
                ServiceUtils.dropFtsSyncTriggers(db);
            }

            @Override
            public final void createAllTables(DatabaseConnection db) {
                // `time` is the primary key, so two rows cannot share a timestamp; inserting an
                // existing time conflicts.
                db.execSql("CREATE TABLE IF NOT EXISTS `HistoryBean` (`time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `downSpeed` INTEGER NOT NULL, `upSpeed` INTEGER NOT NULL, `wifiName` TEXT NOT NULL, PRIMARY KEY(`time`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the first hash passed to SchemaOpenCallback
                // below. Change both, and onValidateSchema, whenever the table changes.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2c8b386154840bb9ba21090b9e624d3')");
            }

            @Override
            public final void dropAllTables(DatabaseConnection db) {
                db.execSql("DROP TABLE IF EXISTS `HistoryBean`");
                List list = RoomDB_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.callbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(DatabaseConnection db) {
                List list = RoomDB_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.callbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(DatabaseConnection db) {
                RoomDB_Impl.this.database = db;
                RoomDB_Impl.this.initChangeTracker(db);
                List list = RoomDB_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.callbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final SchemaOpenCallback.CheckResult onValidateSchema(DatabaseConnection db) {
                // Must match the CREATE TABLE statement column for column, including type and NOT
                // NULL, or validation fails on open.
                HashMap columns = new HashMap(5);
                columns.put("time", new TableSchema.ColumnSchema(1, "time", "INTEGER", null, true, 1));
                columns.put("type", new TableSchema.ColumnSchema(0, "type", "INTEGER", null, true, 1));
                columns.put("downSpeed", new TableSchema.ColumnSchema(0, "downSpeed", "INTEGER", null, true, 1));
                columns.put("upSpeed", new TableSchema.ColumnSchema(0, "upSpeed", "INTEGER", null, true, 1));
                columns.put("wifiName", new TableSchema.ColumnSchema(0, "wifiName", "TEXT", null, true, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableSchema expected = new TableSchema("HistoryBean", columns, foreignKeys, indices);
                TableSchema found = TableSchema.read(db, "HistoryBean");
                // On mismatch, both the expected and the found schema go into the message so the
                // failure shows the difference.
                if (!expected.equals(found)) {
                    return new SchemaOpenCallback.CheckResult("HistoryBean(com.zennora.smart_wifi.bean.HistoryBean).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                }
                return new SchemaOpenCallback.CheckResult(null, true);
            }
        }, "a2c8b386154840bb9ba21090b9e624d3", "5d87e3215750793187fac234a139bfd0");
        Context context = config.context;
        // Throws at once if the config carries a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        OpenHelper.Config helperConfig = new OpenHelper.Config(context, config.name, openCallback, false);
        return config.openHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations: always an empty list.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // HistoryDao is registered with an empty converter list.
        typeConverters.put(HistoryDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final HistoryDao getHistoryDao() {
        HistoryDaoImpl historyDaoImpl;
        // Double-checked locking. The fast path skips the lock, and the synchronized block ensures
        // concurrent first calls still create only one HistoryDaoImpl.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDaoImpl(this);
            }
            historyDaoImpl = this.historyDao;
        }
        return historyDaoImpl;
    }
}
