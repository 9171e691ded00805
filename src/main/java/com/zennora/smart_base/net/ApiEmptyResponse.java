/*
 * An ApiResponse whose result, code, message and error are all null (mask 15).
 */
package com.zennora.smart_base.net;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null, null, null, null, 15, null);
    }
}
