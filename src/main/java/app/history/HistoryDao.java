package app.history;

import com.zennora.smart_wifi.bean.HistoryBean;

import n1.z_2;

public interface HistoryDao {
    void insert(HistoryBean historyBean);

    z_2 observeAll();

    /**
     * Returns null when no row has that time.
     */
    HistoryBean findByTime(long time);

    void update(HistoryBean historyBean);
}
