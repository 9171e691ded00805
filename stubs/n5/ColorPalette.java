// Stand-in for one of the Google Mobile Ads SDK's internal services (R8-renamed, not served here;
// its real role is not recoverable from the repo): the SDK's service locator
// app.deps.ServiceContainer holds its one shared INSTANCE (the slot where the SDK keeps Play
// services' DefaultClock).
package n5;

public class ColorPalette {
    public static final ColorPalette INSTANCE = new ColorPalette();
}
