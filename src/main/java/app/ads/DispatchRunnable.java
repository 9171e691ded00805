/*
 * Packs several unrelated one-shot tasks into one Runnable; kind picks the task, and first and
 * second are cast to whatever that task needs. Kind 0 adds an unwrapped view to an ad frame. Kind
 * 1 finishes a sign-in attempt, and kind 2 cancels one future when another is already cancelled.
 * Kind 3 registers a result handler on a message bridge and starts it, and any other kind copies a
 * stream into a file descriptor. Arguments must match the kind, or run fails with
 * ClassCastException.
 */
package app.ads;

import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.Future;

import api.ClientConnection;
import api.SignInCallbacks;
import api.SignInCoordinator;
import common.BaseClient;
import common.ResolveAccountResponse;
import internal.AdFuture;
import internal.MessageBridge;
import internal.MessageHandlers;
import signin.SignInResponse;
import wrapper.ValueWrapper;

/**
 * Runnable, выполняющий одну из нескольких небольших задач;
 * задача выбирается по {@code kind}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Values other than 0 to 3 all fall into the stream-copy branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Добавляет развёрнутую view в контейнер.
            case 0: {
                AdViewState container = (AdViewState) first;
                IObjectWrapper view = (IObjectWrapper) second;
                container.adFrame.addView((View) ValueWrapper.unwrap(view));
                return;
            }
            // Обрабатывает ответ на вход в аккаунт.
            case 1: {
                SignInCoordinator coordinator = (SignInCoordinator) second;
                SignInResponse response = (SignInResponse) first;
                // Two results are checked in turn: the overall sign-in result, then the
                // account-resolution result inside it; a failure of either ends in onSignInFailed.
                com.google.android.gms.common.ConnectionResult connectionResult = response.getConnectionResult();
                if (connectionResult.isSuccess()) {
                    ResolveAccountResponse resolve = response.getResolveAccountResponse();
                    // A successful sign-in response must carry a resolve response; a null one
                    // makes checkNotNull throw.
                    Preconditions.checkNotNull(resolve);
                    com.google.android.gms.common.ConnectionResult resolveResult = resolve.getConnectionResult();
                    if (!resolveResult.isSuccess()) {
                        String str = String.valueOf(resolveResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(str), new Exception());
                        ((ClientConnection) coordinator.callbacks).onSignInFailed(resolveResult);
                        ((BaseClient) coordinator.client).disconnect();
                        // This early return skips the shared disconnect at the end of the case, so
                        // the client is disconnected once on this path too.
                        return;
                    }
                    SignInCallbacks callbacks = coordinator.callbacks;
                    IAccountAccessor accountAccessor = resolve.getAccountAccessor();
                    Set<Scope> scopes = coordinator.scopes;
                    ClientConnection caller = (ClientConnection) callbacks;
                    caller.getClass();
                    // A missing accessor or missing scopes count as failure, reported with
                    // ConnectionResult(4), and nothing is stored.
                    if (accountAccessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        caller.onSignInFailed(new ConnectionResult(4));
                    } else {
                        caller.accountAccessor = accountAccessor;
                        caller.scopes = scopes;
                        // When not yet connected, accessor and scopes are only stored on caller
                        // and no remote-service request is made here.
                        if (caller.connected) {
                            caller.manager.getRemoteService(accountAccessor, scopes);
                        }
                    }
                } else {
                    ((ClientConnection) coordinator.callbacks).onSignInFailed(connectionResult);
                }
                ((BaseClient) coordinator.client).disconnect();
                // Every path through case 1 disconnects the sign-in client exactly once, whether
                // sign-in succeeded or failed.
                return;
            }
            // Отменяет связанную задачу, если исходная уже отменена.
            case 2: {
                AdFuture task = (AdFuture) first;
                Future<?> cancelling = (Future<?>) second;
                // Checked once per run: if task is not cancelled yet, the other future is left
                // alone; cancel(true) allows it to be interrupted.
                if (task.isCancelled()) {
                    cancelling.cancel(true);
                }
                return;
            }
            // Регистрирует обработчик "/result" и запускает мост.
            case 3: {
                MessageBridge bridge = (MessageBridge) second;
                // The handler is registered before start, so it is in place by the time the bridge
                // starts.
                bridge.register("/result", MessageHandlers.RESULT);
                bridge.start();
                return;
            }
            // Копирует поток в файловый дескриптор; ошибки ввода-вывода игнорируются.
            default: {
                InputStream input = (InputStream) first;
                ParcelFileDescriptor parcelFd = (ParcelFileDescriptor) second;
                // Try-with-resources closes the input stream and the AutoCloseOutputStream, whose
                // close also closes parcelFd, even when copying throws.
                try (InputStream source = input;
                     OutputStream parcelOut = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFd)) {
                    IOUtils.copyStream(source, parcelOut);
                } catch (IOException ignore) {
                    // ошибка копирования не передаётся дальше
                }
                return;
            }
        }
    }

    /**
     * Shortcut for kind 1. The response goes into first and the coordinator into second, matching
     * the casts in case 1.
     */
    public DispatchRunnable(SignInCoordinator coordinator, SignInResponse response) {
        kind = 1;
        second = coordinator;
        first = response;
    }
}
