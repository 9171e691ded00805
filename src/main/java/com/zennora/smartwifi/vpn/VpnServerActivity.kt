/*
 * Lists VPN servers fetched through VpnModel under a VpnListHead header, then pings the servers in
 * parallel and refreshes each row as its ping ends. An interstitial ad is loaded when the view is
 * built and shown on back press, and the activity finishes from the ad callback. Refresh positions
 * assume the header sits at row 0 ahead of the servers.
 */
package com.zennora.smartwifi.vpn

import adconfig.AdPlacement
import ads.AdManager
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.normalspeed.vpnbooster.R
import com.zennora.smart_base.net.launchAndCollect
import databinding.ActivityVpnServiceBinding
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.strongswan.android.bean.VpnListHead
import org.strongswan.android.bean.VpnServerInfo
import app.vpn.model.VpnModel

class VpnServerActivity : BaseActivity<ActivityVpnServiceBinding>() {
    private val vpnModel: VpnModel by viewModels()

    override fun initData() {
    }

    override fun getViewBinding(): ActivityVpnServiceBinding =
        ActivityVpnServiceBinding.inflate(layoutInflater)


    fun pingDelay(ips: List<VpnServerInfo>){
        // A one-server list is not pinged at all.
        if (ips.size == 1) {
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A cached pool creates threads as tasks need them, so the servers are pinged
                // concurrently rather than one after another.
                val executor = Executors.newCachedThreadPool()
                ips.forEachIndexed { i, v ->
                    executor.submit(Runnable {
                        // ping runs on a pool thread, while the row refresh is posted to
                        // lifecycleScope, whose default dispatcher is the main thread, where
                        // adapter updates belong.
                        v.ping()
                        // row 0 is the list head
                        lifecycleScope.launch {
                            try {
                                mBinding.recyclerView.bindingAdapter.notifyItemChanged(i + 1)
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
                executor.shutdown()
                // Blocks this IO coroutine for up to 30 seconds; pings still running when the wait
                // times out are not cancelled.
                executor.awaitTermination(30, TimeUnit.SECONDS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun initView() {
        try {
            // Preloads the ad that onBackPressed shows under the same key.
            AdManager.load("vpnInterAd", AdPlacement.interstitialAd, this@VpnServerActivity, null)
            mBinding.back.setOnClickListener {
                onBackPressed()
            }

            mBinding.recyclerView.linear().setup {
                addType<VpnServerInfo>(VpnServerItemBinder.INSTANCE)
                addType<VpnListHead>(VpnListHeadBinder.INSTANCE)

                onFastClick(R.id.itemVpn, block = VpnItemClickListener(this@VpnServerActivity))
            }

            // content runs the server request, and setOnSuccess receives the returned list.
            launchAndCollect(this, content = {
                vpnModel.getVpnList()
            },{
                setOnSuccess {
                    // Servers are appended after the header, so server i sits at row i + 1, which
                    // pingDelay relies on.
                    mBinding.recyclerView.bindingAdapter.addModels(it)
                    pingDelay(it)
                }
            })

            mBinding.recyclerView.bindingAdapter.addHeader(VpnListHead(lifecycle))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {

        // finish runs only from the ad callback, so leaving waits for the ad show to finish.
        AdManager.show("vpnInterAd", AdPlacement.interstitialAd, this@VpnServerActivity) {
            finish()
        }

    }
}
