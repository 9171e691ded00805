/*
 * Groups unrelated static helpers with small interface implementations reached through shared
 * instances. The helpers cover coroutine scope creation and cancellation, XML attribute lookup,
 * parallel-array lookup, nullable comparison, list pruning, UTF-8 multi-byte decoding into UTF-16
 * chars, resource lookup, Room queries and trigger cleanup. Native-library architecture detection
 * reports through an EventLogger. The instance methods act as a cookie jar that keeps and returns
 * no cookies, a maker of empty LinkedHashMaps, a subscription handler and a ValueProvider reading
 * a flag value. The helpers share no state, and configureDynamicLoader builds its result through
 * createAdapter before configuring it.
 */
package app.service;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Pattern;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.internal.ObjectConstructor;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.service.MeasurementFlags;
import app.service.ResourcePackageLookup;

import r5.c11;
import r5.fr;
import r5.fr1;
import r5.h32;
import r5.hr1;
import r5.PatternFileFilter;
import r5.is;
import r5.js0;
import r5.mr1;
import r5.Predicate;
import r5.DirectExecutor;
import r5.InvalidProtocolBufferException;
import r5.AbstractFuture;
import r5.EventLogger;
import r5.ur1;
import r5.wx1;

import x5.PhenotypeFlagHolder;

public class ServiceUtils implements CookieJar, ObjectConstructor , js0, ValueProvider {
    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSet(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, Object obj3) {
        // A failed swap while the field still holds obj2 is retried, so false comes back only once
        // the field holds some other value.
        while (true) {
            boolean swapped;
            if (atomicReferenceFieldUpdater.compareAndSet(obj, obj2, obj3)) {
                swapped = true;
            } else {
                if (atomicReferenceFieldUpdater.get(obj) == obj2) {
                    continue;
                }
                swapped = false;
            }
            if (swapped) {
                return true;
            }
            if (atomicReferenceFieldUpdater.get(obj) != obj2) {
                return false;
            }
        }
    }

    // Adds a job to the context when it has none.
    public static final ContextScope createScope(CoroutineContext context) {
        // Reuses the context when it already holds a job, otherwise adds a fresh JobKt.Job so the
        // scope can later be cancelled.
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * Cancels the job in the scope's context; a scope without a job throws rather than doing
     * nothing, while scopes from createScope always carry one.
     */
    public static void cancelScope(ContextScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope)
                    .toString());
        }
        job.cancel(null);
    }

    /**
     * Scans the current tag's attributes by exact, case-sensitive name and returns the first
     * match's value, or null; off a start tag the attribute count is -1, so the loop does not run
     * and null comes back.
     */
    public static String findAttribute(XmlPullParser parser, String attribute) {
        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            if (parser.getAttributeName(i).equals(attribute)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Treats from and to as parallel arrays and returns to at the first index where from equals
     * key, with null matching null; entries past the shorter array are never checked. Example: key
     * "b", from {"a","b"} and to {"1"} give null, because only index 0 is examined.
     */
    public static String lookupMapped(String key, String[] from, String[] to) {
        int length = Math.min(from.length, to.length);
        for (int i = 0; i < length; i++) {
            if (((key == null) && (from[i] == null)) || (key != null && key.equals(from[i]))) {
                return to[i];
            }
        }
        return null;
    }

    /**
     * True only when the parser sits on a start tag with exactly this name.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name)
            throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    /**
     * Only an hr1 from createAdapter is configured: zzh is called, env goes to zzm, and the
     * request value goes to k if it passes the check below; any other adapter is returned
     * untouched.
     */
    public static fr1 configureDynamicLoader(Context context, int selector, int env, p4.RequestSettings defaultSettings) {
        fr1 loaderSettings;
        fr1 dynamiteLoader = createAdapter(context, selector);
        if (!(dynamiteLoader instanceof hr1)) {
            loaderSettings = dynamiteLoader;
            return loaderSettings;
        }
        ((hr1)dynamiteLoader).zzh();
        ((hr1)dynamiteLoader).zzm(env);
        String requestValue = defaultSettings.zzp;
        // Pattern.matches needs the whole value to match the pattern read from the flag, so an
        // empty value or a partial match leaves k uncalled.
        if (TextUtils.isEmpty(requestValue) || !Pattern.matches((String) p4.r_2.d.c.a(fr.i7), requestValue)) {
            loaderSettings = dynamiteLoader;
            return loaderSettings;
        } else {
            ((hr1)dynamiteLoader).k(defaultSettings.zzp);
            loaderSettings = dynamiteLoader;
            return loaderSettings;
        }
    }

    public static fr1 createAdapter(Context context, int selector) {
        fr1 dynamiteLoader;
        boolean waiveGms;
        // An hr1 is built only when mr1.a() holds and the flag picked by selector is true; every
        // other case gets a plain ur1.
        if (mr1.a()) {
            // The switch is on selector minus 2. Selectors 6 and 11 to 15 read is.d, 7 reads is.b,
            // 22 and 23 read is.e, and 4, 5, 8, 9 and 10 read is.c. Any other selector gives
            // false.
            switch (selector-2)
            {
                case 4, 9, 10, 11, 12, 13:
                    waiveGms = ((Boolean)is.d.d()).booleanValue();
                    break;
                case 5:
                    waiveGms = ((Boolean)is.b.d()).booleanValue();
                    break;
                case 20, 21:
                    waiveGms = ((Boolean)is.e.d()).booleanValue();
                    break;
                case 2, 3, 6, 7, 8:
                    waiveGms = ((Boolean)is.c.d()).booleanValue();
                    break;
                default:
                    waiveGms = false;
            }
        } else {
            waiveGms = false;
        }
        if (waiveGms) {
            dynamiteLoader = new hr1(context, selector);
            return dynamiteLoader;
        } else {
            dynamiteLoader = new ur1();
            return dynamiteLoader;
        }
    }

    /**
     * Two separate shared instances; the class has no instance fields, so they behave the same.
     */
    public static final ServiceUtils INSTANCE_A = new ServiceUtils();
    public static final ServiceUtils INSTANCE_B = new ServiceUtils();
    public static final c11 ZERO_CALL_EXECUTOR = new c11(0);

    @Override
    public void a_7(Object obj) {
        q4.q_2 subscription = (q4.q_2)obj;
        subscription.zze();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List cookies) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return CollectionsKt.emptyList();
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }

    public static boolean isNotContinuationByte(byte b) {
        // UTF-8 continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65, so any
        // value above -65 is not one. Example: 0xC0 is -64, giving true.
        return b > (byte) -65;
    }

    public static final Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery sqLiteQuery) {
        // Runs the query without a cancellation signal; the returned cursor is open and belongs to
        // the caller to close.
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        return db.query(sqLiteQuery, null);
    }

    public static Executor wrapExecutor(final Executor executor, final AbstractFuture promiseTask) {
        // getClass serves as a null check, throwing NullPointerException on a null executor before
        // any other use.
        executor.getClass();
        // DirectExecutor.INSTANCE is returned unwrapped; any other executor is wrapped with the promise task.
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new h32(executor, promiseTask);
    }

    @Override
    public Object getValue() {
        // Touches MeasurementFlags before reading the value.
        List list = MeasurementFlags.a;
        // Returns the holder's zza value as is, with no narrowing cast.
        return (Object)PhenotypeFlagHolder.b.zza_2().zza();
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, gives 0;
     * otherwise compareTo decides. Example: (null, 5) gives -1 and (5, null) gives 1.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        } else if (comparable == null) {
            return -1;
        } else {
            if (comparable2 == null) {
                return 1;
            }
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * First removes, from the end down to just past index i2, each element the predicate matches,
     * then removes indices i2-1 down to i without testing. Walking backward keeps the indices
     * still to visit in place. Example: [a,b,c,d,e] with i=1, i2=3 and a predicate matching e
     * leaves [a,d].
     */
    public static void removeIf(List list, Predicate predicate, int i, int i2) {
        for (int i3 = list.size() - 1; i3 > i2; i3--) {
            if (predicate.a(list.get(i3))) {
                list.remove(i3);
            }
        }
        for (int i4 = i2 - 1; i4 >= i; i4--) {
            list.remove(i4);
        }
    }

    // Writes the surrogate pair for a four-byte UTF-8 sequence.
    public static void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] output, int index) throws InvalidProtocolBufferException {
        // Rejects any non-continuation trailing byte. The shift expression is zero only when lead
        // and second byte give a code point from U+10000 to U+10FFFF, which rules out overlong
        // forms and values past U+10FFFF. Example: F0 80 gives -16 after the shift, so it throws.
        if (isNotContinuationByte(b2) || b2 + 112 + (b << 28) >> 30 != 0 || isNotContinuationByte(b3) || isNotContinuationByte(b4)) {
            throw InvalidProtocolBufferException.b();
        }
        // Keeps the low 3 bits of the lead byte and the low 6 bits of each continuation byte, 21
        // bits in all.
        int codePoint = (b & 7) << 18 | (b2 & 0x3F) << 12 | (b3 & 0x3F) << 6 | b4 & 0x3F;
        // 55232 is 0xD800 minus 64, which folds the 0x10000 offset into the high surrogate, while
        // 56320 (0xDC00) starts the low surrogate. Two slots are written, so index+1 must lie
        // inside output. Example: F0 9F 98 80 gives code point 0x1F600, written as 0xD83D and
        // 0xDE00.
        output[index] = (char)((codePoint >>> 10) + 55232);
        output[index + 1] = (char)((codePoint & 0x3FF) + 56320);
    }

    public static void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] output, int index) throws InvalidProtocolBufferException {
        // Besides bad continuation bytes, rejects overlong forms (lead 0xE0 with second byte below
        // 0xA0) and surrogate code points (lead 0xED with second byte 0xA0 or above).
        if (isNotContinuationByte(b2) || (b == (byte) -32 && b2 < -96) || ((b == (byte) -19 && b2 >= -96) || isNotContinuationByte(b3))) {
            throw InvalidProtocolBufferException.b();
        }
        // Joins 4, 6 and 6 bits into one char, since three-byte sequences stay below 0x10000.
        // Example: E2 82 AC gives 0x20AC.
        output[index] = (char)(((b & 0xF) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
    }

    /**
     * Looks up google_app_id in the given package, or in ResourcePackageLookup's package when str is empty; returns
     * null when the resource is missing.
     */
    public static String getGoogleAppId(Context applicationContext, String str) {
        Preconditions.checkNotNull(applicationContext);
        Resources resources = applicationContext.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? ResourcePackageLookup.a(applicationContext) : str);
        // getIdentifier returns 0 when no resource of that name exists in the package.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Builds one semicolon-separated line from a system property, the supported ABIs, CPU_ABI and
     * CPU_ABI2, plus the header bytes and debug text when they are non-null, and logs it under
     * event 4007.
     */
    public static final void logArchDiagnostics(byte[] elfHeader, String debugInfo, EventLogger logger) {
        StringBuilder sb = new StringBuilder();
        sb.append("os.arch:");
        sb.append(System.getProperty(wx1.a(21)));
        sb.append(";");
        try {
            // Read by reflection; if the field is missing or not accessible, that part is left out
            // without logging.
            String[] strArr = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (strArr != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(strArr));
                sb.append(";");
            }
        } catch (NoSuchFieldException unused) {
        } catch (IllegalAccessException unused2) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (elfHeader != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(elfHeader));
            sb.append(";");
        }
        if (debugInfo != null) {
            sb.append("dbg:");
            sb.append(debugInfo);
            sb.append(";");
        }
        logger.b(4007, sb.toString());
    }

    /**
     * Finds an architecture code from one .so in the app's lib directory, or from the device's
     * reported ABI when there is none. Logs its name under event 5018 and returns it: 1
     * unsupported, 3 ARM7, 5 X86, 6 ARM64, 7 X86_64.
     */
    public static final int checkNativeLib(Context context, EventLogger logger) {
        int archCode;
        File libsDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
        if (!libsDir.exists()) {
            logger.b(5017, "No lib/");
            // 1000 means no library was found, which sends control to the device-ABI fallback
            // below.
            archCode = 1000;
        } else {
            File[] soFiles = libsDir.listFiles(new PatternFileFilter(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)));
            // listFiles gives null on an I/O error, which is handled like an empty directory.
            if (soFiles == null || soFiles.length == 0) {
                logger.b(5017, "No .so");
                archCode = 1000;
            } else {
                // The machine type is read from the ELF header of the first library.
                try (FileInputStream stream = new FileInputStream(soFiles[0])) {
                    // Twenty bytes reach the ELF machine field at offsets 18 and 19; a shorter
                    // read counts as unsupported.
                    byte[] header = new byte['\u0014'];
                    if (stream.read(header) != 20) {
                        archCode = 1;
                    } else {
                        byte[] targetBytes = new byte[]{0, 0};
                        // Byte 5 is the ELF data-encoding byte; 2 marks big-endian, which is
                        // logged and counted as unsupported, so only little-endian fields are
                        // decoded.
                        if (header[5] == 2) {
                            logArchDiagnostics(header, (String) null, logger);
                            archCode = 1;
                        } else {
                            // The bytes are swapped because ByteBuffer reads big-endian by default
                            // while the field is little-endian. Example: bytes 0xB7 0x00 become
                            // 183, which maps to 6.
                            targetBytes[0] = header[19];
                            targetBytes[1] = header[18];
                            short targetCode = ByteBuffer.wrap(targetBytes).getShort();
                            if (targetCode == 3) {
                                archCode = 5;
                            } else if (targetCode == 40) {
                                archCode = 3;
                            } else if (targetCode == 62) {
                                archCode = 7;
                            } else if (targetCode == 183) {
                                archCode = 6;
                            } else {
                                logArchDiagnostics(header, (String) null, logger);
                                archCode = 1;
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read failure logs the exception text and counts as unsupported; the stream
                    // is still closed by try-with-resources.
                    logArchDiagnostics((byte[]) null, e.toString(), logger);
                    archCode = 1;
                }
            }
        }
        String archId = "null";
        if (archCode == 1000) {
            // The property value is kept only when it is one of these two strings; otherwise the
            // first supported ABI is used, then CPU_ABI, then CPU_ABI2.
            HashSet deviceArches = new HashSet(Arrays.asList(new String[]{"i686", "armv71"}));
            String sysArch = System.getProperty(wx1.a(21));
            if (TextUtils.isEmpty(sysArch) || !deviceArches.contains(sysArch)) {
                String[] supportedArches = null;
                try {
                    supportedArches = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                } catch (NoSuchFieldException e) {
                    // A reflection failure is logged under event 2024 and leaves the list null, so
                    // CPU_ABI is used.
                    logger.c(2024, 0L, e);
                } catch (IllegalAccessException e2) {
                    logger.c(2024, 0L, e2);
                }
                if (supportedArches != null && supportedArches.length > 0) {
                    sysArch = supportedArches[0];
                } else {
                    sysArch = Build.CPU_ABI;
                    if (sysArch == null) {
                        sysArch = Build.CPU_ABI2;
                    }
                }
            }
            // Names are compared ignoring case. Example: "ARM64-V8A" gives 6, and an unknown name
            // is logged and gives 1.
            if (TextUtils.isEmpty(sysArch)) {
                logArchDiagnostics((byte[]) null, "Empty dev arch", logger);
                archCode = 1;
            } else if (sysArch.equalsIgnoreCase("i686") || sysArch.equalsIgnoreCase("x86")) {
                archCode = 5;
            } else if (sysArch.equalsIgnoreCase("x86_64")) {
                archCode = 7;
            } else if (sysArch.equalsIgnoreCase("arm64-v8a")) {
                archCode = 6;
            } else if (sysArch.equalsIgnoreCase("armeabi-v7a") || sysArch.equalsIgnoreCase("armv71")) {
                archCode = 3;
            } else {
                logArchDiagnostics((byte[]) null, sysArch, logger);
                archCode = 1;
            }
        }
        if (archCode == 1) {
            archId = "UNSUPPORTED";
        } else if (archCode == 3) {
            archId = "ARM7";
        } else if (archCode == 5) {
            archId = "X86";
        } else if (archCode == 6) {
            archId = "ARM64";
        } else if (archCode == 7) {
            archId = "X86_64";
        }
        logger.b(5018, archId);
        return archCode;
    }

    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        ia.SetBuilder triggerNames = new ia.SetBuilder();
        // All trigger names are collected and the cursor closed before any DROP runs.
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable th2) {
            // On failure the cursor is closed with the error attached, and the error is then
            // rethrown.
            try {
                throw th2;
            } finally {
                CloseableKt.closeFinally(cursor, th2);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        if (triggerNames.x != null) {
            throw new IllegalStateException();
        }
        triggerNames.i();
        triggerNames.d = true;
        Iterator iterator = triggerNames.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            Intrinsics.checkNotNullExpressionValue(str, "triggerName");
            // The prefix match is case-sensitive, and IF EXISTS makes the drop of a trigger that
            // is already gone do nothing.
            if (StringsKt.startsWith(str, "room_fts_content_sync_", false)) {
                database.execSQL("DROP TRIGGER IF EXISTS " + str);
            }
        }
    }
}
