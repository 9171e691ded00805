package events;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * commons-net's ListenerList with its list readable as items (the served class keeps it private).
 */
public class ListenerList implements Serializable, Iterable<EventListener> {
    /**
     * Copy-on-write, so iteration never throws when listeners are added or removed during it, and
     * does not see those changes.
     */
    public final List<EventListener> items = new CopyOnWriteArrayList<>();

    public void addListener(EventListener listener) {
        items.add(listener);
    }

    public void removeListener(EventListener listener) {
        items.remove(listener);
    }

    @Override
    public Iterator<EventListener> iterator() {
        return items.iterator();
    }
}
