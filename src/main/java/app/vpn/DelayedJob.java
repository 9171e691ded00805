/*
 * Runs a timer on the main coroutine dispatcher that can be started, cancelled and tied to a
 * lifecycle event. start marks the job running, resets remaining to duration and launches
 * IntervalLaunchCoroutine in a fresh scope. cancel and close cancel that scope and mark the job
 * stopped. The shared state field gates both, so a repeated start or cancel does nothing. dispatch
 * and bindToFragment hand the owner, the event and this job to a LifecycleObserverSetup, which is
 * always invoked on the main thread.
 */
package app.vpn;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ReceiveChannel;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：基于协程的定时倒计时任务
 */
public final class DelayedJob implements Serializable, Closeable {

    /**
     * Length of one run, counted in unit; start copies it into remaining.
     */
    public final long duration;
    /**
     * Fixed at 1 by the constructor, counted in unit.
     */
    public final long period;
    /**
     * Fixed at 0 by the constructor; start converts it to milliseconds before launching.
     */
    public final long startDelay;
    public final TimeUnit unit;
    /**
     * Blocks registered through addListener, kept in insertion order; adding the same block twice
     * stores it twice.
     */
    public final ArrayList<Function2<? super DelayedJob, ? super Long, Unit>> listeners;
    public final ArrayList<Function2<? super DelayedJob, ? super Long, Unit>> callbacks;
    /**
     * Reset to duration on every start, so a restarted job counts from the full length again.
     */
    public long remaining;
    public ReceiveChannel<Unit> ticker;
    public CoroutineScope scope;
    public long timeout;
    // 1：运行中，2：已停止
    public int state;

    /**
     * The job starts stopped (state 2) with remaining equal to duration; a null unit fails the
     * Kotlin check with NullPointerException.
     */
    public DelayedJob(long timeout, TimeUnit unit, long duration) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.timeout = timeout;
        this.period = 1L;
        this.unit = unit;
        this.duration = duration;
        this.startDelay = 0L;
        this.listeners = new ArrayList<>();
        this.callbacks = new ArrayList<>();
        this.remaining = duration;
        this.state = 2;
    }

    /**
     * Uses ON_DESTROY of the fragment's view lifecycle, not the fragment's own;
     * getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
     */
    public static void bindToFragment(DelayedJob delayedJob, Fragment fragment) {
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(event, "lifeEvent");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        delayedJob.dispatch(viewLifecycleOwner, event);
    }

    public final void cancel() {
        // Already stopped, so there is nothing to cancel; this also skips the null scope before
        // the first start.
        if (this.state == 2) return;
        CoroutineScope scope = this.scope;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        // Marked stopped, which lets a later start run again.
        this.state = 2;
    }

    public final void dispatch(final LifecycleOwner lifecycleOwner, Lifecycle.Event lifeEvent) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(lifeEvent, "lifeEvent");
        final LifecycleObserverSetup observerSetup;
        observerSetup = new LifecycleObserverSetup(lifecycleOwner, lifeEvent, this);
        // Lifecycle observers must be added on the main thread, so a caller on another thread
        // posts the setup to a main-looper Handler, and it runs after dispatch returns.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observerSetup.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(observerSetup::invoke);
        }
    }

    public final void start() {
        // A second start while running returns here, so it does not launch a second coroutine.
        if (this.state == 1) return;
        this.state = 1;
        this.remaining = this.duration;
        // With startDelay fixed at 0 this is 0 ms; a delay of 2 with SECONDS would give 2000.
        long millis = this.unit.toMillis(this.startDelay);
        // Main dispatcher, so the coroutine body runs on the UI thread.
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Every start makes a new scope and keeps it in scope so cancel can stop this run.
        BuildersKt.launch(this.scope = CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntervalLaunchCoroutine(this, millis));
    }

    @Override
    public final void close() {
        // Lets try-with-resources stop the timer.
        cancel();
    }

    /**
     * A null block fails the Kotlin check before it reaches the list.
     */
    public final void addListener(Function2<? super DelayedJob, ? super Long, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        listeners.add(block);
    }
}
