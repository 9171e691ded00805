package adconfig

import kotlin.random.Random

/**
 * Ad switches and weights from the backend's ad config (applied by AdConfigApplier): each slot's
 * switch (0 = off), the small-layout weight in percent, and the weighted pick between layouts.
 */
object AdPlacement {
    /**
     * These defaults hold until the backend config is applied. Every slot starts on except
     * nativeAd.
     */
    @JvmField var bannerAd = 1
    @JvmField var interstitialAd = 1
    @JvmField var rewardAd = 1
    @JvmField var nativeAd = 0
    @JvmField var splashAd = 1
    @JvmField var exitAd = 1
    @JvmField var openAd = 1
    @JvmField var videoAd = 1
    @JvmField var nativeInterstitialAd = 1
    @JvmField var windows = 1
    @JvmField var littleOrLittle = 100
    @JvmField var vpnControl = ""

    /**
     * Index of one weight, picked with a chance proportional to it: [30, 70] gives 0 about 30
     * times in 100. All weights zero or less gives 0.
     */
    @JvmStatic
    fun randomIndex(weights: List<Int>): Int {
        // Negative weights count as zero, so they are never picked.
        val total = weights.sumOf { maxOf(it, 0) }
        if (total <= 0) {
            return 0
        }
        // roll is in 0 until total. With [30, 70], rolls 0..29 give 0 and rolls 30..99 give 1.
        var roll = Random.nextInt(total)
        weights.forEachIndexed { index, weight ->
            roll -= maxOf(weight, 0)
            if (roll < 0) {
                return index
            }
        }
        // Not reached when total > 0, since the weights sum to total.
        return weights.size - 1
    }
}
