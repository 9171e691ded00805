package app.history;

import android.database.Cursor;

import app.service.b0_2;
import app.service.c0_2;

import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import fb.l_2;

import java.util.Locale;
import java.util.Map;

import n1.h_2;
import n1.i_2;
import n1.u_2;
import n1.w_2;
import n1.z_2;

import r1.f_2;

/**
 * Reads map cursor rows to HistoryBean by column name; writes go through the two adapters.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final u_2 database;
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
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(historyBean);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final HistoryBean findByTime(long time) {
        // One parameter, bound at index 1 to time.
        w_2 acquire = w_2.e(1, "SELECT * FROM HistoryBean where time= ?");
        acquire.y(1, time);
        this.database.b();
        HistoryBean historyBean = null;
        u_2 roomDB = this.database;
        w_2 roomSQLiteQuery = acquire;
        Cursor queryCursor = c0_2.i(roomDB, roomSQLiteQuery);
        try {
            int h = b0_2.h(queryCursor, "time");
            int h2 = b0_2.h(queryCursor, "type");
            int h3 = b0_2.h(queryCursor, "downSpeed");
            int h4 = b0_2.h(queryCursor, "upSpeed");
            int h5 = b0_2.h(queryCursor, "wifiName");
            // Only the first matching row is read; with no match the method returns null.
            if (queryCursor.moveToFirst()) {
                historyBean = new HistoryBean();
                historyBean.setTime(queryCursor.getLong(h));
                historyBean.setType(queryCursor.getInt(h2));
                historyBean.setDownSpeed(queryCursor.getLong(h3));
                historyBean.setUpSpeed(queryCursor.getLong(h4));
                String string = null;
                if (!queryCursor.isNull(h5)) {
                    string = queryCursor.getString(h5);
                }
                historyBean.setWifiName(string);
            }
            return historyBean;
        } finally {
            queryCursor.close();
            // The query object goes to g() after the cursor closes, on success and on failure.
            roomSQLiteQuery.g();
        }
    }

    @Override
    public final void update(HistoryBean historyBean) {
        this.database.b();
        this.database.c();
        try {
            HistoryUpdateAdapter historyUpdateAdapter = this.updateAdapter;
            // The statement taken from the adapter is always handed back in the inner finally,
            // even if binding or execution throws.
            f_2 acquire = historyUpdateAdapter.a();
            try {
                historyUpdateAdapter.d(acquire, historyBean);
                acquire.k();
            } finally {
                historyUpdateAdapter.c(acquire);
            }
            // Reached only when the update did not throw.
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final z_2 observeAll() {
        w_2 acquire = w_2.e(0, "SELECT * FROM HistoryBean");
        i_2 tracker = this.database.e;
        // The callable keeps this query; observeAll never hands it to g().
        HistoryQueryCallable callable = new HistoryQueryCallable(this, acquire);
        h_2 container = tracker.j;
        String[] tableNames = tracker.d(new String[]{"HistoryBean"});
        // every observed table has to be known to the tracker
        for (String tableName : tableNames) {
            Map tables = tracker.d;
            // Names are compared in lower case with Locale.US, so the check doesn't depend on the
            // device locale, such as Turkish dotted i.
            if (!tables.containsKey(tableName.toLowerCase(Locale.US))) {
                // An unknown table name fails here, before any observer exists.
                throw new IllegalArgumentException(l_2.c("There is no table with name ", tableName));
            }
        }
        return new z_2<>((u_2) container.b, container, callable, tableNames);
    }
}
