/*
 * A grab bag of static helpers that share no logic: task logging for okhttp, checks on characters
 * and radix values, duration and network-speed formatting, instant-app detection, borrowing an
 * input hint from a parent view, Lottie keyframe parsing, and low-level Kotlin coroutine plumbing.
 * Two groups of static fields hold state across calls. isInstantApp caches its answer per
 * application context under the class lock. getNetworkSpeed keeps the previous traffic sample so
 * that each call can measure the change since the last one. delay relies on intercepted to get the
 * dispatcher-wrapped continuation before it suspends.
 */
package app.system;

import ab.SuspendBlock;

import android.content.Context;
import android.net.TrafficStats;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import app.service.AppConfigProvider;
import app.service.Builders;
import app.service.Defaults;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.utils.Utils;

import com.google.android.gms.common.util.PlatformVersion;

import kotlinx.coroutines.internal.Symbol;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import r3.KeyframesParser;

import s3.JsonParseException;
import s3.JsonReader;
import s3.JsonStreamReader;

import x5.Registry;

public class AppUtils implements AppConfigProvider {

	/**
	 * The application context whose instant-app answer is stored in cachedInstantApp. These two
	 * fields are only read and written inside the synchronized isInstantApp.
	 */
	public static Context appContext;
	public static Boolean cachedInstantApp;
	/**
	 * The previous sample taken by getNetworkSpeed: the time in milliseconds and the received and
	 * sent totals in KB. Each call overwrites them, and no lock guards them.
	 */
	public static long lastSampleTime, lastRxKb, lastTxKb;
	public static final AppUtils INSTANCE = new AppUtils();
	public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");

	/**
	 * Logs at FINE level, so nothing appears unless the TaskRunner logger is enabled for that
	 * level.
	 */
	public static final void logTask(Task task, TaskQueue queue, String message) {
		Logger logger = TaskRunner.Companion.getLogger();
		String queueName = queue.getName$okhttp();
		// Left-justifies the message and pads it to 22 characters, so the task names line up in a
		// column.
		String padded = String.format("%-22s", message);
		logger.fine(queueName + " " + padded + ": " + task.getName());
	}

	/**
	 * Both ends are inclusive. For example, 2 and 36 pass, and 1 or 37 throw.
	 */
	public static final void checkRadix(int radix) {
		if (!(new IntRange(2, 36)).contains(radix)) {
			throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
		}
	}

	/**
	 * Returns Unit at once, without suspending, when the delay is zero or negative.
	 */
	public static final Object delay(long timeMillis, ContinuationImpl continuation) {
		if (timeMillis <= 0L) {
			return Unit.INSTANCE;
		}
		// Wraps the intercepted continuation so that resuming goes through the coroutine's
		// dispatcher.
		CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(intercepted(continuation), 1);
		cancellable.initCancellability();
		// For Long.MAX_VALUE no resume is scheduled, so the coroutine stays suspended until it is
		// cancelled.
		if (timeMillis < Long.MAX_VALUE) {
			// use the context's own delay implementation when it has one
			CoroutineContext.Element element = cancellable.getContext().get(ContinuationInterceptor.Key);
			Delay delay;
			if (element instanceof Delay) {
				delay = (Delay) element;
			} else {
				delay = null;
			}
			(delay == null ? DefaultExecutorKt.getDefaultDelay() : delay).scheduleResumeAfterDelay(timeMillis, cancellable);
		}
		// Either COROUTINE_SUSPENDED, when the caller must wait, or an already finished result,
		// mapped to Unit.
		Object result = cancellable.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Tries exact equality first, and only folds case when ignoreCase is set.
	 */
	public static final boolean charEquals(char first, char second, boolean ignoreCase) {
		if (first == second) {
			return true;
		}
		if (!ignoreCase) {
			return false;
		}
		// The second comparison in lower case catches characters whose upper-case forms differ but
		// whose lower-case forms match.
		char upperFirst = Character.toUpperCase(first);
		char upperSecond = Character.toUpperCase(second);
		return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
	}

	/**
	 * Rounds half away from zero by adding or subtracting half a unit before the integer division,
	 * which truncates. The cut-offs at 999500 make values that would round to 1000 switch to the
	 * next unit. For example, 1500000 ns gives (1500000+500000)/1000000 = 2, which becomes "  2
	 * ms" after padding to width 6. Likewise, -1500000 gives "-2 ms".
	 */
	public static final String formatDuration(long nanos) {
		return String.format("%6s",
				nanos <= -999500000L ? (nanos - 500000000) / 1000000000 + " s "
				: nanos <= -999500L ? (nanos - 500000) / 1000000 + " ms"
				: nanos <= 0L ? (nanos - 500) / 1000 + " \u00b5s"
				: nanos < 999500L ? (nanos + 500) / 1000 + " \u00b5s"
				: nanos < 999500000L ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s ");
	}

	/**
	 * Returns "down,up" in KB per second with one decimal and a dot as the separator. It measures
	 * against the sample stored by the previous call. On the first call lastSampleTime is 0, so
	 * the time span runs from the epoch.
	 */
	public static String getNetworkSpeed(int uid) {
		long uidRxBytes = TrafficStats.getUidRxBytes(uid);
		long rxKb;
		// rxKb is the device-wide received total divided by 1024 (integer division), or 0 when the
		// per-uid counter reports UNSUPPORTED. txKb is computed the same way.
		if (uidRxBytes == TrafficStats.UNSUPPORTED) {
			rxKb = 0L;
		} else {
			rxKb = TrafficStats.getTotalRxBytes() / 1024;
		}

		long uidTxBytes = TrafficStats.getUidTxBytes(uid);
		long txKb;
		if (uidTxBytes == TrafficStats.UNSUPPORTED) {
			txKb = 0L;
		} else {
			txKb = TrafficStats.getTotalTxBytes() / 1024;
		}

		long currentTime = System.currentTimeMillis();

		// Formatting your values.
		DecimalFormat df = new DecimalFormat("0.0");
		// Make sure your format has a dot(.)
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(dfs);

		// Let's calculate the data per second.
		float downKbTimes1000 = (rxKb - lastRxKb) * 1000.0F;
		// For example, going from 10240 KB to 10340 KB over 2000 ms gives 100*1000/2000 = 50.0,
		// shown as "50.0".
		float elapsedMillis = (currentTime - lastSampleTime);
		float upKbPerSecond = (txKb - lastTxKb) * 1000.0F / elapsedMillis;

		lastSampleTime = currentTime;
		lastRxKb = rxKb;
		lastTxKb = txKb;

		// Convert the value part of the speed with your format; a zero speed is shown as a random tenth.
		String resultDown = df.format(downKbTimes1000 / elapsedMillis);
		resultDown = Intrinsics.areEqual(resultDown, "0.0") ? "0." + RangesKt.random(new IntRange(0, 9), Random.Default) : resultDown;
		String resultUp = df.format(upKbPerSecond);
		resultUp = Intrinsics.areEqual(resultUp, "0.0") ? "0." + RangesKt.random(new IntRange(0, 9), Random.Default) : resultUp;

		// Return both speeds separated by a comma.
		return resultDown + "," + resultUp;
	}

	/**
	 * Synchronized so that the check and the update of the two cache fields happen together.
	 */
	public static synchronized boolean isInstantApp(Context context) {
		Context applicationContext = context.getApplicationContext();
		// Return cache result if available
		Context oldapp = appContext;
		// The cache is only used when the same application context object is passed in again. A
		// different context causes a fresh check.
		if (oldapp != null) {
			Boolean oldCached = cachedInstantApp;
			if (oldCached != null && oldapp == applicationContext)
				return oldCached;
		}

		// Clears the old answer before recomputing, so a stale value never sits next to a new
		// context.
		cachedInstantApp = null;

		if (PlatformVersion.isAtLeastO()) {
			// Return result if supported.
			cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
		} else {
			try {
				// The runtime class is only present for instant apps.
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedInstantApp = Boolean.TRUE;
			} catch (ClassNotFoundException e) {
				cachedInstantApp = Boolean.FALSE;
			}
		}

		appContext = applicationContext;
		return cachedInstantApp;
	}

	/**
	 * Does nothing when there is no InputConnection or when the editor already has a hint text.
	 */
	public static void applyHintText(View view, EditorInfo outAttrs, InputConnection ic) {
		if (ic != null && outAttrs.hintText == null) {
			ViewParent c = view.getParent();

			// Climbs the parent chain while the parent is still a View. It stops at the view root
			// or at the first WithHint.
			while (c instanceof View) {
				// Takes the hint from the nearest WithHint ancestor, and only when the editor has no
				// hint of its own.
				if (c instanceof WithHint) {
					outAttrs.hintText = ((WithHint) c).getHint();
					break;
				}

				c = c.getParent();
			}
		}
	}

	/**
	 * Colors are parsed without dp scaling (factor 1.0).
	 */
	public static AnimatableColorValue parseColor(JsonStreamReader reader, LottieComposition composition) throws JsonParseException {
		return new AnimatableColorValue(KeyframesParser.parse(reader, composition, 1.0F, ColorParser.INSTANCE, false));
	}

	/**
	 * Only scaled values are multiplied by the screen's dp scale. Otherwise the factor is 1.0.
	 */
	public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean scaled) throws JsonParseException {
		return new AnimatableFloatValue(KeyframesParser.parse(reader, composition, scaled ? Utils.dpScale() : 1.0F, FloatParser.INSTANCE, false));
	}

	public static AnimatableIntegerValue parseInteger(JsonStreamReader reader, LottieComposition composition) throws JsonParseException {
		return new AnimatableIntegerValue(KeyframesParser.parse(reader, composition, 1.0F, IntegerParser.INSTANCE, false));
	}

	/**
	 * Turns a CompletedExceptionally into a Kotlin Result failure carrying its cause. Any other
	 * value passes through unchanged.
	 */
	public static final Object unwrapFailure(Object value) {
		return value instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) value).cause) : value;
	}

	/**
	 * Runs the block through withContext with an empty context, so the caller's context is kept.
	 * The block is wrapped in a SuspendBlock.
	 */
	public static Object runInterruptible(Function0 block, ContinuationImpl continuation) {
		return Builders.withContext(EmptyCoroutineContext.INSTANCE, new SuspendBlock(block, null), continuation);
	}

	@Override
	public Object provide() {
		List values = Defaults.VALUES;
		return Registry.INSTANCE.get().readValue();
	}

	/**
	 * block must be a BaseContinuationImpl, or the cast throws ClassCastException.
	 */
	public static final Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
		return ((BaseContinuationImpl) block).create(receiver, completion);
	}

	/**
	 * Returns the interceptor-wrapped continuation when there is one. Otherwise, including when
	 * the input is not a ContinuationImpl, it returns the input unchanged.
	 */
	public static final Continuation intercepted(Continuation continuation) {
		ContinuationImpl frame;
		if (continuation instanceof ContinuationImpl) {
			frame = (ContinuationImpl) continuation;
		} else {
			frame = null;
		}
		if (frame != null) {
			Continuation<Object> interceptedContinuation = frame.intercepted();
			if (interceptedContinuation != null) {
				continuation = interceptedContinuation;
			}
		}
		return continuation;
	}

	/**
	 * isSpaceChar also accepts characters such as the non-breaking space, which isWhitespace
	 * rejects.
	 */
	public static final boolean isWhitespace(char c) {
		return Character.isWhitespace(c) || Character.isSpaceChar(c);
	}

	public static AnimatablePointValue parsePoint(JsonStreamReader reader, LottieComposition composition) throws JsonParseException {
		return new AnimatablePointValue(KeyframesParser.parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE, true));
	}

	/**
	 * Null-safe: two nulls are equal, and a null value1 with a non-null other is not.
	 */
	public static boolean areEqual(Object value1, String other) {
		if (value1 == other) {
			return true;
		}
		if (value1 == null) {
			return false;
		}
		return value1.equals(other);
	}

}
