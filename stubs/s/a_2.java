// Bridge, under its R8 name, to androidx.collection.ArrayMap.
package s;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
}
