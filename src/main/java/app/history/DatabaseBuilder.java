/*
 * Builds the Room database kept in the file history.db. It is a zero-argument Kotlin function, and
 * HistoryDatabase passes its single INSTANCE to a lazy holder, so the build runs on first access
 * and not on every call.
 */
package app.history;

import android.content.Context;

import androidx.room.Room;

import base.BaseApplication;

import com.zennora.smart_wifi.db.RoomDB;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseBuilder extends Lambda<RoomDB> implements Function0<RoomDB> {
    public static final DatabaseBuilder INSTANCE = new DatabaseBuilder();

    public DatabaseBuilder() {
        // Lambda takes the function's arity, which is zero here to match Function0.
        super(0);
    }

    @Override
    public RoomDB invoke() {
        Context context = HistoryDatabase.appContext;
        // Until the app sets one, the running application's context is used.
        if (context == null) {
            context = BaseApplication.Companion.getContext();
        }
        return (RoomDB) Room.databaseBuilder(context, RoomDB.class, "history.db").build();
    }
}
