// Bridge, under its R8 name, to androidx.sqlite's SupportSQLiteDatabase: wraps a real database; e() is query(sql) and
// i() is execSQL(sql). ServiceUtils.dropFtsSyncTriggers runs on it.
package s1;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public Cursor e(String sql) {
        return database.query(sql);
    }

    public void i(String sql) {
        database.execSQL(sql);
    }
}
