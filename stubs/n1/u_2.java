// Bridge, under its R8 name, to androidx.room.RoomDatabase: m() is query(query, signal).
package n1;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;

public abstract class u_2 extends RoomDatabase {
    public Cursor m(w_2 query, CancellationSignal signal) {
        return query(query, signal);
    }
}
