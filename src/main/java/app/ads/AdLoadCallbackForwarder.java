/*
 * Adapts an error callback for an ErrorInfoListener. onErrorReceived copies the message and domain
 * out of the AdErrorParcel into a new ErrorInfo and passes it to listener. It does nothing when
 * listener is null.
 */
package app.ads;

import ads.ErrorInfo;
import ads.ErrorInfoListener;

/**
 * Передаёт ошибку из {@link AdErrorParcel} listener'у в виде
 * {@link ErrorInfo} (сообщение и domain), если listener задан.
 */
public final class AdLoadCallbackForwarder extends ErrorCallbackStub {
    public final ErrorInfoListener listener;

    public AdLoadCallbackForwarder(ErrorInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorReceived(AdErrorParcel error) {
                // With a null listener the parcel fields are never read, so a null error only
                // passes without an exception in that case.
                if (listener != null) {
                    String message = error.message;
                    long domain = error.domain;
                    ErrorInfo info =
                            new ErrorInfo(
                                    message,
                                    domain
                            );
                    listener.onError(info);
                }
    }
}
