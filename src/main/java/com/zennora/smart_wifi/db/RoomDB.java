package com.zennora.smart_wifi.db;

import app.history.HistoryDao;

import room.BaseDatabase;

/**
 * Database entry point; the concrete subclass supplies the single history DAO.
 */
public abstract class RoomDB extends BaseDatabase {
    public abstract HistoryDao getHistoryDao();
}
