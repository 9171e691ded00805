// Stand-in for androidx.databinding's BaseObservable (the data binding runtime is not served):
// the base class of observable models; the app calls none of its members.
package androidx.databinding;

/**
 * Empty in this stub, unlike androidx's BaseObservable, which keeps property-change callbacks and
 * notifies them.
 */
public class BaseObservable {
}
