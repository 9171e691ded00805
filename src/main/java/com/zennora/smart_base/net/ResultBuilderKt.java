/*
 * Dispatches an ApiResponse to the callbacks that the caller configures on a fresh ResultBuilder.
 */
package com.zennora.smart_base.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：定义的解析的数据管理层
 */
public final class ResultBuilderKt {

    public static final <T> void parseData(ApiResponse<T> apiResponse, Function1<? super ResultBuilder<T>, Unit> listenerBuilder) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        Intrinsics.checkNotNullParameter(listenerBuilder, "listenerBuilder");
        ResultBuilder builder = new ResultBuilder();
        ((Function1) listenerBuilder).invoke(builder);
        // The subtype checks run in this order and pick at most one callback; a plain ApiResponse
        // matches none of them, so only onComplete runs.
        if (apiResponse instanceof ApiSuccessResponse) {
            builder.getOnSuccess().invoke(((ApiSuccessResponse) apiResponse).getResponse());
        } else if (apiResponse instanceof ApiEmptyResponse) {
            builder.getOnDataEmpty().invoke();
        } else if (apiResponse instanceof ApiFailedResponse) {
            builder.getOnFailed().invoke(apiResponse.getCode(), apiResponse.getMessage());
        } else if (apiResponse instanceof ApiErrorResponse) {
            builder.getOnError().invoke(((ApiErrorResponse) apiResponse).getThrowable());
        }
        // Runs after whichever branch was taken, unless an earlier callback throws.
        builder.getOnComplete().invoke();
    }
}
