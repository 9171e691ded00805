// Stand-in for the Play services measurement bundle-receiver callback,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package x5;

public interface BundleReceiver {
}
