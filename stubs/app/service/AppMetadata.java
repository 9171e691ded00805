// Stand-in for the Play services measurement app metadata,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class AppMetadata {
}
