// Stand-in for Google Mobile Ads (not available here): an ad request, built with its network
// extras bundle. No ad ever fills a request made here.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Class<?> extrasAdapterClass;
    private final Bundle networkExtras;

    private AdRequest(Builder builder) {
        this.extrasAdapterClass = builder.extrasAdapterClass;
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        private Class<?> extrasAdapterClass;
        private Bundle networkExtras;

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            // Replaces any earlier bundle; the SDK keeps one per adapter class.
            this.extrasAdapterClass = adapterClass;
            this.networkExtras = networkExtras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
