/*
 * Shows a splash whose progress bar runs from 0 to 100 over 12 seconds while the ad configuration
 * is fetched and an app-open ad loads. A loaded ad is shown at once, and the main screen opens
 * when its callback fires; if the bar reaches 100 without an ad, the main screen opens directly.
 * The jump flag lets only the first path navigate, and the animator pauses and resumes with the
 * activity's visibility.
 */
package com.zennora.smartwifi

import android.animation.ValueAnimator

import androidx.activity.viewModels

import com.zennora.smart_base.net.launchAndCollect

import adconfig.AdPlacement
import admodel.AdViewModel
import ads.AdManager
import base.BaseActivity
import databinding.ActivityWifiLaunchBinding

class WifiLaunchActivity : BaseActivity<ActivityWifiLaunchBinding>() {
    /**
     * Set by the first toMain call; any later call then does nothing.
     */
    private var jump: Boolean = false
    private var adSuccess: Boolean = false
    private val adModel: AdViewModel by viewModels()
    private val animator = ValueAnimator.ofInt(0, 100)

    override fun getViewBinding(): ActivityWifiLaunchBinding =
        ActivityWifiLaunchBinding.inflate(layoutInflater)

    override fun initView() {
        try {
            mBinding.progress.post {
                animator.duration = 12000L
                animator.addUpdateListener { animation ->
                    mBinding.progress.progress = animation.animatedValue as Int
                    // After the ad loads, the bar is held at 100, and the check below then skips
                    // navigation, leaving it to the ad's callback.
                    if (adSuccess) {
                        mBinding.progress.progress = 100
                    }
                    mBinding.tvProgress.text =
                        "${mBinding.progress.progress}%"
                    // Without a loaded ad the full bar leads straight to the main screen
                    if (mBinding.progress.progress == 100 && !adSuccess) {
                        toMain()
                    }
                }
                animator.start()
            }
            launchAndCollect({ adModel.fetchAdConfig() }) {
                onSuccess = { AdConfigApplier.INSTANCE.invoke(it) }
                onFailed = { code, message -> UnitFunction2.INSTANCE.invoke(code, message) }
                onError = { ThrowableConsumer.INSTANCE.invoke(it) }
            }

            loadOpenAd()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
    }

    /**
     * Back presses are swallowed, so the splash cannot be left before it navigates.
     */
    override fun onBackPressed() {
    }

    private fun loadOpenAd() {
        AdManager.load("openAd", AdPlacement.openAd, this) {
            adSuccess = true
            AdManager.show("openAd", AdPlacement.openAd, this) {
                toMain()
            }
        }
    }

    private fun toMain() {
        if (!jump) {
            animator?.cancel()
            jump = true
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun  onStop() {
        super . onStop ()
        // Pausing on stop keeps the bar from reaching 100 and opening the main screen while the
        // activity is not visible; onStart resumes it.
        animator?.pause()
    }

    override fun onStart() {
        super.onStart()
        animator?.resume()
    }
}
