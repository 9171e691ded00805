// Stand-in, under the name app/channel uses, for the node kotlinx's CondAddOp adds (a LockFreeLinkedListNode), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class GateSlot extends LockFreeLinkedListNode {
}
