// Stand-in for one of the Google Mobile Ads SDK's internal services (R8-renamed, not served here;
// its real role is not recoverable from the repo): the SDK's service locator
// app.deps.ServiceContainer creates and holds one.
package r5;

public class Clock {
}
