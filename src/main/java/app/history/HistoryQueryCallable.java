package app.history;

import android.database.Cursor;

import app.service.b0_2;
import app.service.c0_2;

import com.zennora.smart_wifi.bean.HistoryBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import n1.u_2;
import n1.w_2;

/**
 * Runs its query and maps every row to a HistoryBean, in cursor order.
 */
public final class HistoryQueryCallable implements Callable {
    public final HistoryDaoImpl dao;
    public final w_2 statement;

    public HistoryQueryCallable(HistoryDaoImpl dao, w_2 roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * call never hands the statement to g(); finalize is the only place this class does.
     */
    @Override
    public final void finalize() {
        this.statement.g();
    }

    @Override
    public final Object call() {
        u_2 roomDB = this.dao.database;
        w_2 statement = this.statement;
        Cursor queryCursor = c0_2.i(roomDB, statement);
        try {
            // Columns are found by name, so their order in SELECT * doesn't matter.
            int h = b0_2.h(queryCursor, "time");
            int h2 = b0_2.h(queryCursor, "type");
            int h3 = b0_2.h(queryCursor, "downSpeed");
            int h4 = b0_2.h(queryCursor, "upSpeed");
            int h5 = b0_2.h(queryCursor, "wifiName");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(queryCursor.getCount());
            while (queryCursor.moveToNext()) {
                HistoryBean historyBean = new HistoryBean();
                historyBean.setTime(queryCursor.getLong(h));
                historyBean.setType(queryCursor.getInt(h2));
                historyBean.setDownSpeed(queryCursor.getLong(h3));
                historyBean.setUpSpeed(queryCursor.getLong(h4));
                String string = null;
                // A NULL wifiName stays null instead of being read as a string.
                if (!queryCursor.isNull(h5)) {
                    string = queryCursor.getString(h5);
                }
                historyBean.setWifiName(string);
                arrayList.add(historyBean);
            }
            return arrayList;
        } finally {
            // The cursor is closed even if mapping a row throws.
            queryCursor.close();
        }
    }
}
