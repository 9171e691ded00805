package app.history;

import android.content.Context;

import app.service.j0_2;

import com.zennora.smart_wifi.db.RoomDB;

import ra.a_2;

import sa.i_2;
import sa.j_2;

public final class DatabaseBuilder extends j_2 implements a_2 {
    public static final DatabaseBuilder INSTANCE = new DatabaseBuilder();

    public DatabaseBuilder() {
        super(0);
    }

    @Override
    public Object invoke() {
        Context mContext = HistoryDatabase.appContext;
        // A missing context ends in a thrown NullPointerException, never a database.
        if (mContext == null) {
            i_2.m("mContext");
            throw null;
        }
        // The database file is history.db; the result is cast to RoomDB.
        return (RoomDB) j0_2.b(mContext, RoomDB.class, "history.db").b();
    }
}
