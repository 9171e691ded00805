// Stand-in, under its R8 name, for a Play services measurement flag supplier (one provide()),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package app.service;

public interface AppConfigProvider {
    Object provide();
}
