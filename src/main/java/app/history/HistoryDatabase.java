package app.history;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zennora.smart_wifi.db.RoomDB;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressLint("StaticFieldLeak")
public final class HistoryDatabase {
    /**
     * DatabaseBuilder.invoke reads this field and uses the running application while it is null.
     */
    public static Context appContext;
    public static final Lazy<RoomDB> databaseLazy = LazyKt.lazy(DatabaseBuilder.INSTANCE);
}
