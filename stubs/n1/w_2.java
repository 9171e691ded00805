// Bridge, under its R8 name, to androidx.sqlite's SupportSQLiteQuery.
package n1;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface w_2 extends SupportSQLiteQuery {
}
