// Stand-in for Play services' default availability checker (not served under this name).
package common;

public final class AvailabilityStatus {
    public static final ApiAvailability UNKNOWN = new ApiAvailability();
}
