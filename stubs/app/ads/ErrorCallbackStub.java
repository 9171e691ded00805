// Stand-in for the Google Mobile Ads SDK's callback stub that AdLoadCallbackForwarder extends (not
// served here).
package app.ads;

public abstract class ErrorCallbackStub {
    public abstract void onErrorReceived(AdErrorParcel error);
}
