// Stand-in for one of the Google Mobile Ads SDK's internal services (R8-renamed, not served here;
// its real role is not recoverable from the repo): the SDK's service locator
// app.deps.ServiceContainer picks the one for the newest SDK level the device has.
package r4;

public class PlatformBridge {
}
