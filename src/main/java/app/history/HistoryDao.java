/*
 * Declares access to history records: insert, update, lookup by time, and a LiveData list of every
 * record.
 */
package app.history;

import com.zennora.smart_wifi.bean.HistoryBean;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HistoryDao {
    void insert(HistoryBean historyBean);

    LiveData<List<HistoryBean>> observeAll();

    HistoryBean findByTime(long time);

    void update(HistoryBean historyBean);
}
