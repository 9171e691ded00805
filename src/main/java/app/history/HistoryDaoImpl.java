/*
 * Implements HistoryDao on top of Room. Writes go through the insert and update adapters inside a
 * transaction. findByTime runs a one-parameter query and maps at most one row. observeAll hands
 * its query to HistoryQueryCallable, which Room reruns whenever the HistoryBean table changes.
 * insert, findByTime and update each assert that they are not on the main thread.
 */
package app.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * HistoryQueryCallable reads this field to run the observe query against the same database
     * that the writes use.
     */
    public final RoomDatabase database;
    public final HistoryInsertAdapter insertAdapter;
    public final HistoryUpdateAdapter updateAdapter;

    public HistoryDaoImpl(RoomDB roomDB) {
        this.database = roomDB;
        this.insertAdapter = new HistoryInsertAdapter(roomDB);
        this.updateAdapter = new HistoryUpdateAdapter(roomDB);
    }

    @Override
    public final void insert(HistoryBean historyBean) {
        // the insert runs inside a transaction that is committed only on success
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(historyBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final HistoryBean findByTime(long time) {
        // The query is acquired with one argument slot for the single time placeholder, and
        // bindLong fills it at index 1, since indexes start at 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HistoryBean where time= ?", 1);
        acquire.bindLong(1, time);
        this.database.assertNotMainThread();
        HistoryBean historyBean = null;
        RoomDatabase roomDB = this.database;
        RoomSQLiteQuery roomSQLiteQuery = acquire;
        Cursor queryCursor = DBUtil.query(roomDB, roomSQLiteQuery, false);
        try {
            // Looking columns up by name throws if one is missing, so a renamed column fails here
            // instead of silently reading the wrong value.
            int timeColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "time");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "type");
            int downSpeedColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "downSpeed");
            int upSpeedColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "upSpeed");
            int wifiNameColumn = CursorUtil.getColumnIndexOrThrow(queryCursor, "wifiName");
            // Only the first matching row is read, and with no match the method returns null. For
            // example, a time that has no stored row yields null, not an empty bean.
            if (queryCursor.moveToFirst()) {
                historyBean = new HistoryBean();
                historyBean.setTime(queryCursor.getLong(timeColumn));
                historyBean.setType(queryCursor.getInt(typeColumn));
                historyBean.setDownSpeed(queryCursor.getLong(downSpeedColumn));
                historyBean.setUpSpeed(queryCursor.getLong(upSpeedColumn));
                String string = null;
                // wifiName may be NULL in the table, and it stays null in the bean.
                if (!queryCursor.isNull(wifiNameColumn)) {
                    string = queryCursor.getString(wifiNameColumn);
                }
                historyBean.setWifiName(string);
            }
            return historyBean;
        } finally {
            // The cursor is closed and the pooled query is released on every path, including when
            // a column lookup throws.
            queryCursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final void update(HistoryBean historyBean) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            HistoryUpdateAdapter historyUpdateAdapter = this.updateAdapter;
            // The compiled statement must be handed back through release, and the inner finally
            // does this even if binding or executing throws.
            SupportSQLiteStatement acquire = historyUpdateAdapter.acquire();
            try {
                historyUpdateAdapter.bind(acquire, historyBean);
                // The count of changed rows is ignored, so updating a time that has no row changes
                // nothing and reports nothing.
                acquire.executeUpdateDelete();
            } finally {
                historyUpdateAdapter.release(acquire);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<HistoryBean>> observeAll() {
        // The query is not released here, because the callable keeps it for every rerun and
        // releases it in its finalize.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HistoryBean", 0);
        HistoryQueryCallable callable = new HistoryQueryCallable(this, acquire);
        // Only the HistoryBean table is watched, and false means the query is not wrapped in a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HistoryBean"}, false, callable);
    }
}
