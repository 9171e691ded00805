/*
 * Runs the all-records query behind the LiveData from HistoryDaoImpl.observeAll and maps each
 * cursor row to a HistoryBean, returning them as a list. observeAll creates the query object once,
 * and the callable keeps it across every rerun. It is released only in finalize, when the callable
 * is garbage-collected, not after each call.
 */
package app.history;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennora.smart_wifi.bean.HistoryBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryQueryCallable implements Callable {
    public final HistoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public HistoryQueryCallable(HistoryDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        RoomDatabase roomDB = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        // The query uses the DAO's own database field, so reads run against the same Room instance
        // that the inserts and updates use.
        Cursor queryCursor = DBUtil.query(roomDB, statement, false);
        try {
            int timeColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "time");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "type");
            int downSpeedColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "downSpeed");
            int upSpeedColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "upSpeed");
            int wifiNameColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "wifiName");
            // The list is sized to the row count up front, and an empty table yields an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(queryCursor.getCount());
            while (queryCursor.moveToNext()) {
                HistoryBean historyBean = new HistoryBean();
                historyBean.setTime(queryCursor.getLong(timeColumn));
                historyBean.setType(queryCursor.getInt(typeColumn));
                historyBean.setDownSpeed(queryCursor.getLong(downSpeedColumn));
                historyBean.setUpSpeed(queryCursor.getLong(upSpeedColumn));
                String string = null;
                if (!queryCursor.isNull(wifiNameColumn)) {
                    string = queryCursor.getString(wifiNameColumn);
                }
                historyBean.setWifiName(string);
                arrayList.add(historyBean);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, because the query must stay usable for the next
            // rerun.
            queryCursor.close();
        }
    }
}
