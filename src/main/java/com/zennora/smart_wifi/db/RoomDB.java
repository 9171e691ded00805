/*
 * Room database type exposing one abstract accessor for its HistoryDao.
 */
package com.zennora.smart_wifi.db;

import app.history.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class RoomDB extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
