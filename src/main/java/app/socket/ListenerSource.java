/*
 * Pairs one fixed source object with its own listener list, created empty per instance.
 */
package app.socket;

import java.io.Serializable;

import events.ListenerList;

public final class ListenerSource implements Serializable {

    public final Object source;

    public final ListenerList listeners = new ListenerList();

    public ListenerSource(Object source) {
        super();
        this.source = source;
    }
}
