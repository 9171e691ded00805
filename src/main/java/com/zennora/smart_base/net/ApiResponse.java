/*
 * Immutable holder for one API reply: a result payload, a numeric code, a message and a throwable,
 * each of which may be null. A reply counts as success only when its code equals 2000, so a null
 * code is never success. Subclasses such as ApiEmptyResponse select which of these fields are set.
 */
package com.zennora.smart_base.net;


import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 描述：接口数据包装类
 */
public class ApiResponse<T> implements Serializable {
    private final T result;
    private final Integer code;
    private final String message;
    private final Throwable error;

    public ApiResponse(T result, Integer code, String message, Throwable error) {
        this.result = result;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    /**
     * Each mask bit nulls one argument: 1 result, 2 code, 4 message, 8 error. For example, mask 15
     * (1+2+4+8) nulls all four, and mask 6 keeps result and error.
     */
    public /* synthetic */ ApiResponse(Object result, Integer code, String message, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : result), (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : error);
    }

    public ApiResponse() {
        this(null, null, null, null, 15, null);
    }

    public Integer getCode() {
        return this.code;
    }

    public Throwable getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }

    public T getResult() {
        return this.result;
    }

    public final boolean isSuccess() {
        Integer code = getCode();
        // The null check avoids an unboxing NullPointerException; any other code, such as 3001, is
        // not success.
        return code != null && code.intValue() == 2000;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApiResponse(data=");
        sb.append(getResult());
        sb.append(", errorCode=");
        sb.append(getCode());
        sb.append(", errorMsg=");
        sb.append(getMessage());
        sb.append(", error=");
        sb.append(getError());
        sb.append(')');
        return sb.toString();
    }
}
