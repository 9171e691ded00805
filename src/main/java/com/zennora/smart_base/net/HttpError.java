/*
 * Pairs two numeric API codes with fixed messages that handlingApiExceptions matches and shows.
 */
package com.zennora.smart_base.net;

import kotlin.jvm.internal.Intrinsics;

public enum HttpError {
    TOKEN_EXPIRE(3001, "token is expired"),
    PARAMS_ERROR(4003, "params is error");

    /**
     * These fields are mutable on a shared enum constant, so setCode or setErrorMsg changes the
     * value for every user in the process.
     */
    private int code;

    private String errorMsg;

    HttpError(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setErrorMsg(String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "<set-?>");
        this.errorMsg = errorMsg;
    }
}
