/*
 * Gives Room the UPDATE statement that rewrites a history record matched by its time and binds a
 * record to it. HistoryDaoImpl.update acquires, binds, runs and releases it.
 */
package app.history;

import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        HistoryBean historyBean = (HistoryBean) entity;
        statement.bindLong(1, historyBean.getTime());
        statement.bindLong(2, historyBean.getType());
        statement.bindLong(3, historyBean.getDownSpeed());
        statement.bindLong(4, historyBean.getUpSpeed());
        if (historyBean.getWifiName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, historyBean.getWifiName());
        }
        // The WHERE value comes from the same bean's time, so a bean only rewrites the row that
        // already has its time. For example, a bean with time 1000 updates the row whose time is
        // 1000.
        statement.bindLong(6, historyBean.getTime());
    }

    public HistoryUpdateAdapter(RoomDB roomDB) {
        super(roomDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `HistoryBean` SET `time` = ?,`type` = ?,`downSpeed` = ?,`upSpeed` = ?,`wifiName` = ? WHERE `time` = ?";
    }
}
