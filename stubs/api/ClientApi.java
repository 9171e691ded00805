// Stand-in for Play services' Api (play-services-base, not served here): what the availability
// cache asks of an API client.
package api;

public final class ClientApi {
    public interface Client {
        boolean isAvailabilityRequired();

        int getRequiredVersion();
    }
}
