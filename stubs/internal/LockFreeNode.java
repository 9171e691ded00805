// Stand-in, under the name app/channel uses, for kotlinx.coroutines.internal.LockFreeLinkedListNode (a node in no list), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package internal;

public class LockFreeNode {
    // Whether this call removed the node; a node in no list is never removed.
    public boolean remove() {
        return false;
    }
}
