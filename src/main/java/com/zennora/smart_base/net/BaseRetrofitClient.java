/*
 * Builds Retrofit service proxies over one OkHttpClient per instance. The client is created lazily
 * on the first getService call. A logging interceptor and a connect timeout are set first, then
 * the subclass's handleBuilder may add to or override them before build. Each getService call
 * creates a new Gson and Retrofit but reuses that client.
 */
package com.zennora.smart_base.net;

import com.google.gson.Gson;

import config.DebugFlags;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;


public abstract class BaseRetrofitClient {
    /**
     * Kotlin lazy in its default synchronized mode, so concurrent first calls still build the
     * client only once.
     */
    private final Lazy clientDelegate;
    private static final int TIME_OUT = 20;
    public static final CLIENT CLIENT = new CLIENT(null);

    /**
     * Called from the lazy factory on the first getService, not during construction, and after the
     * base interceptor and timeout are set, so it can override them.
     */
    public abstract void handleBuilder(OkHttpClient.Builder builder);

    public BaseRetrofitClient() {
        final class ClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
            public ClientFactory() {
                super(0);
            }

            @Override
            public final OkHttpClient invoke() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                HttpLoggingInterceptor interceptor = getHttpLoggingInterceptor();
                Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                builder.addInterceptor(interceptor);
                // 20 seconds; OkHttp rejects a timeout that does not fit in an int or is zero.
                builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
                handleBuilder(builder);
                return builder.build();
            }
        }
        this.clientDelegate = LazyKt.lazy(new ClientFactory());
    }

    /**
     * BODY logs headers and bodies of requests and responses; BASIC logs only the request and
     * response lines.
     */
    private final HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        Boolean isDebug = DebugFlags.isDebug;
        Intrinsics.checkNotNullExpressionValue(isDebug, "isDebug");
        // The log level depends only on DebugFlags.isDebug; a null flag fails the check and throws.
        if (isDebug) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }
        return interceptor;
    }

    public <Service> Service getService(Class<Service> serviceClass, String baseUrl) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        OkHttpClient client = getClient();
        Objects.requireNonNull(client, "client == null");
        Gson gson = new Gson();
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
        // or https URL.
        HttpUrl url = HttpUrl.get(baseUrl);
        List<String> pathSegments = url.pathSegments();
        // Retrofit resolves relative paths against baseUrl. A path of /api/ gives segments [api,
        // ""] and passes, while /api gives [api] and throws here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        // Retrofit.create also checks that serviceClass is an interface without type parameters.
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        return retrofit.create(serviceClass);
    }

    private final OkHttpClient getClient() {
        return (OkHttpClient) this.clientDelegate.getValue();
    }


    /**
     * Empty holder with no members; the marker constructor only delegates to the private one.
     */
    public static final class CLIENT {
        private CLIENT() {
        }

        public CLIENT(DefaultConstructorMarker marker) {
            this();
        }
    }
}
