/*
 * Gives Room the INSERT statement for a history record and binds the record's five fields to its
 * placeholders. HistoryDaoImpl.insert uses it inside a transaction.
 */
package app.history;

import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        HistoryBean historyBean = (HistoryBean) entity;
        // The bind order follows the column list in createQuery, starting at index 1.
        statement.bindLong(1, historyBean.getTime());
        statement.bindLong(2, historyBean.getType());
        statement.bindLong(3, historyBean.getDownSpeed());
        statement.bindLong(4, historyBean.getUpSpeed());
        // A null wifiName is stored as SQL NULL, which findByTime and HistoryQueryCallable read
        // back as null.
        if (historyBean.getWifiName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, historyBean.getWifiName());
        }
    }

    public HistoryInsertAdapter(RoomDB roomDB) {
        super(roomDB);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `HistoryBean` (`time`,`type`,`downSpeed`,`upSpeed`,`wifiName`) VALUES (?,?,?,?,?)";
    }
}
