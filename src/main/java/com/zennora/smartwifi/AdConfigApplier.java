/*
 * Copies ad placement numbers from an AdConfig into the static fields of AdPlacement. Each string
 * value is parsed only when it is non-null and non-empty, so an absent value leaves the earlier
 * static value untouched. A non-numeric string makes Integer.parseInt throw NumberFormatException
 * out of invoke, and fields later in the sequence are then not updated. A null config changes
 * nothing. INSTANCE is the shared instance, and it holds no state of its own.
 */
package com.zennora.smartwifi;

import adconfig.AdPlacement;

import com.zennora.smart_ad.bean.AdConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdConfigApplier extends Lambda implements Function1 {

    /**
     * Single shared instance, created when the class loads.
     */
    public static final AdConfigApplier INSTANCE;
    static {
        INSTANCE = new AdConfigApplier();
    }

    public AdConfigApplier() {
        // Declares an arity of one, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object config) {
        // An argument that is not an AdConfig throws ClassCastException here.
        AdConfig adConfig = (AdConfig)config;
        if(adConfig != null) {
            String bannerAd = adConfig.getA_240201();
            // For example, an empty string leaves AdPlacement.bannerAd as it was, while "3" sets
            // it to 3.
            if(bannerAd != null && bannerAd.length() != 0) {
                AdPlacement.bannerAd = Integer.parseInt(adConfig.getA_240201());
            }

            String interstitialAd = adConfig.getA_240203();
            if(interstitialAd != null && interstitialAd.length() != 0) {
                AdPlacement.interstitialAd = Integer.parseInt(adConfig.getA_240203());
            }

            String rewardAd = adConfig.getA_240207();
            if(rewardAd != null && rewardAd.length() != 0) {
                AdPlacement.rewardAd = Integer.parseInt(adConfig.getA_240207());
            }

            String nativeAd = adConfig.getA_240202();
            if(nativeAd != null && nativeAd.length() != 0) {
                AdPlacement.nativeAd = Integer.parseInt(adConfig.getA_240202());
            }

            String splashAd = adConfig.getA_240204();
            if(splashAd != null && splashAd.length() != 0) {
                AdPlacement.splashAd = Integer.parseInt(adConfig.getA_240204());
            }

            String exitAd = adConfig.getA_240205();
            if(exitAd != null && exitAd.length() != 0) {
                AdPlacement.exitAd = Integer.parseInt(adConfig.getA_240205());
            }

            String openAd = adConfig.getA_240206();
            if(openAd != null && openAd.length() != 0) {
                AdPlacement.openAd = Integer.parseInt(adConfig.getA_240206());
            }

            String videoAd = adConfig.getA_240208();
            if(videoAd != null && videoAd.length() != 0) {
                AdPlacement.videoAd = Integer.parseInt(adConfig.getA_240208());
            }

            String count = adConfig.getA_100209();
            if(count != null && count.length() != 0) {
                Integer.parseInt(adConfig.getA_100209());
            }

            String nativeInterstitialAd = adConfig.getA_240209();
            if(nativeInterstitialAd != null && nativeInterstitialAd.length() != 0) {
                AdPlacement.nativeInterstitialAd = Integer.parseInt(adConfig.getA_240209());
            }

            String windowsAd = adConfig.getWindows();
            if(windowsAd != null && windowsAd.length() != 0) {
                AdPlacement.windows = Integer.parseInt(adConfig.getWindows());
            }

            String littleOrLittle = adConfig.getLittle_orlittle();
            if(littleOrLittle != null && littleOrLittle.length() != 0) {
                AdPlacement.littleOrLittle = Integer.parseInt(adConfig.getLittle_orlittle());
            }

            String compeleteAd = adConfig.getCompelete_ad();
            if(compeleteAd != null && compeleteAd.length() != 0) {
                Integer.parseInt(adConfig.getCompelete_ad());
            }

            // Unlike the values above, this is copied for every non-null config with no emptiness
            // check.
            AdPlacement.vpnControl = adConfig.getVpn_control();
        }

        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
