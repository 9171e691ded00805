package app.history;

import android.annotation.SuppressLint;
import android.content.Context;

import app.service.a0_2;

import app.vpn.core.d_2;

@SuppressLint("StaticFieldLeak")
public final class HistoryDatabase {
    /**
     * DatabaseBuilder.invoke reads this field and fails while it is null.
     */
    public static Context appContext;
    public static final d_2 databaseLazy = a0_2.b(1, DatabaseBuilder.INSTANCE);
}
