package app.history;

import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import n1.e_2;

import r1.f_2;

public final class HistoryInsertAdapter extends e_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        HistoryBean historyBean = (HistoryBean) entity;
        // Indices 1 to 5 must follow the column order in the INSERT string from b(). A null
        // wifiName takes its own branch at index 5.
        statement.y(1, historyBean.getTime());
        statement.y(2, historyBean.getType());
        statement.y(3, historyBean.getDownSpeed());
        statement.y(4, historyBean.getUpSpeed());
        if (historyBean.getWifiName() == null) {
            statement.R(5);
        } else {
            statement.j(5, historyBean.getWifiName());
        }
    }

    public HistoryInsertAdapter(RoomDB roomDB) {
        super(roomDB, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `HistoryBean` (`time`,`type`,`downSpeed`,`upSpeed`,`wifiName`) VALUES (?,?,?,?,?)";
    }
}
