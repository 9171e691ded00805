// Stand-in for Play services' Api.AbstractClientBuilder (play-services-base, not served here).
package auth;

public abstract class ClientBuilder {
}
