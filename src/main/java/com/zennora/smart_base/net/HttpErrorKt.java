/*
 * Turns API failures and thrown exceptions into short toasts. handlingApiExceptions matches the
 * code against the HttpError constants before it falls back to the message. handlingExceptions
 * shows a toast only for Retrofit's HttpException.
 */
package com.zennora.smart_base.net;

import android.widget.Toast;

import base.BaseApplication;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * 描述：关于网络请求的异常处理
 */
public final class HttpErrorKt {

    /**
     * 统一接口异常处理
     */
    public static final Unit handlingApiExceptions(Integer code, String message) {
        // Checks run in order: token expiry, then params error, then any message. Null is returned
        // only when code matches neither and message is null. Toasts need a thread with a Looper.
        if (code != null && code == HttpError.TOKEN_EXPIRE.getCode()) {
            // For example, code 3001 with message "bad" shows the token message, not "bad".
            Toast.makeText(BaseApplication.Companion.getContext(), HttpError.TOKEN_EXPIRE.getErrorMsg(), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (code != null && code == HttpError.PARAMS_ERROR.getCode()) {
            Toast.makeText(BaseApplication.Companion.getContext(), HttpError.PARAMS_ERROR.getErrorMsg(), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // For example, code 500 with message "x" matches neither constant, so the toast shows "x".
        if (message != null) {
            Toast.makeText(BaseApplication.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * 统一异常捕捉
     */
    public static final void handlingExceptions(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (e instanceof HttpException) {
            // message() is the reason phrase from the HTTP response line; other throwable types
            // produce no toast here.
            Toast.makeText(BaseApplication.Companion.getContext(), ((HttpException) e).message(), Toast.LENGTH_SHORT).show();
        } else if (!(e instanceof CancellationException) && !(e instanceof SocketTimeoutException)) {
            boolean isParseError = e instanceof JsonParseException;
        }
    }

}
