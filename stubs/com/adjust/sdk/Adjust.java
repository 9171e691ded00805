// Stand-in for the Adjust SDK (not available here): keeps the configuration it is started with;
// ad revenue is not sent anywhere.
package com.adjust.sdk;

public class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
