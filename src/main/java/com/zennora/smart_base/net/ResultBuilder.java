/*
 * Holds the five callbacks that parseData invokes for one ApiResponse. Each starts as a shared
 * default, either a no-op or a toast, and a setter can replace it. parseData calls at most one of
 * success, empty, failed or error, and then calls complete.
 */
package com.zennora.smart_base.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBuilder<T> {

    //需要处理的数据，默认为空
    private Function1<? super T, Unit> onSuccess = DefaultOnSuccess.INSTANCE;
    //需要处理空数据
    private Function0<Unit> onDataEmpty = DefaultOnDataEmpty.INSTANCE;
    //需要处理返回失败
    private Function2<? super Integer, ? super String, Unit> onFailed = DefaultOnFailed.INSTANCE;
    //需要处理返回错误
    private Function1<? super Throwable, Unit> onError = DefaultOnError.INSTANCE;
    //不论成功或者失败的回调
    private Function0<Unit> onComplete = DefaultOnComplete.INSTANCE;

    public final Function0<Unit> getOnComplete() {
        return this.onComplete;
    }

    public final Function0<Unit> getOnDataEmpty() {
        return this.onDataEmpty;
    }

    /**
     * Unchecked cast from the wildcard type; it holds because a function that accepts any
     * supertype of Throwable also accepts a Throwable.
     */
    public final Function1<Throwable, Unit> getOnError() {
        return (Function1<Throwable, Unit>) this.onError;
    }

    public final Function2<Integer, String, Unit> getOnFailed() {
        return (Function2<Integer, String, Unit>) this.onFailed;
    }

    /**
     * The same unchecked narrowing; the cast holds as long as callers pass only values of type T.
     */
    public final Function1<T, Unit> getOnSuccess() {
        return (Function1<T, Unit>) this.onSuccess;
    }

    /**
     * Every setter rejects null with NullPointerException, so each callback is non-null when
     * parseData calls it.
     */
    public final void setOnComplete(Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "<set-?>");
        this.onComplete = onComplete;
    }

    public final void setOnDataEmpty(Function0<Unit> onDataEmpty) {
        Intrinsics.checkNotNullParameter(onDataEmpty, "<set-?>");
        this.onDataEmpty = onDataEmpty;
    }

    public final void setOnError(Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(onError, "<set-?>");
        this.onError = onError;
    }

    public final void setOnFailed(Function2<? super Integer, ? super String, Unit> onFailed) {
        Intrinsics.checkNotNullParameter(onFailed, "<set-?>");
        this.onFailed = onFailed;
    }

    public final void setOnSuccess(Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "<set-?>");
        this.onSuccess = onSuccess;
    }
}
