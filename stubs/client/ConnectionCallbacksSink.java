// Stand-in for Play services' api-level connection callbacks (play-services-base, not served
// here).
package client;

public interface ConnectionCallbacksSink {
    void connected();

    void suspended(int cause);
}
