package app.history;

import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import n1.e_2;

import r1.f_2;

public final class HistoryUpdateAdapter extends e_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        HistoryBean historyBean = (HistoryBean) entity;
        // Indices 1 to 5 match the SET columns in order.
        statement.y(1, historyBean.getTime());
        statement.y(2, historyBean.getType());
        statement.y(3, historyBean.getDownSpeed());
        statement.y(4, historyBean.getUpSpeed());
        if (historyBean.getWifiName() == null) {
            statement.R(5);
        } else {
            statement.j(5, historyBean.getWifiName());
        }
        // Index 6 is the WHERE parameter; it gets the same time as the SET, so a row's time never
        // changes.
        statement.y(6, historyBean.getTime());
    }

    public HistoryUpdateAdapter(RoomDB roomDB) {
        super(roomDB, 0);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `HistoryBean` SET `time` = ?,`type` = ?,`downSpeed` = ?,`upSpeed` = ?,`wifiName` = ? WHERE `time` = ?";
    }
}
