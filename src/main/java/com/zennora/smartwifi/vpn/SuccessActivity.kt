/*
 * Shows the screen reached after a connection attempt: it marks the success page as shown, puts
 * one featured tool card in a header and the other tool cards in a list below it, and shows a
 * weighted-choice native ad. initParams stores the launch "type" in pageType. initView builds
 * everything inside one try, so any exception stops the rest of the setup and is only printed.
 */
package com.zennora.smartwifi.vpn

import adconfig.AdPlacement
import android.os.Bundle
import base.BaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.FunType
import com.zennora.smart_wifi.bean.WifiFunBean
import vpn.VpnStateLiveData
import databinding.ActivitySuccessBinding
import databinding.HeadLayoutBinding
import flags.AppFlags
import app.vpn.ConnectState

class SuccessActivity : BaseActivity<ActivitySuccessBinding>() {
    var headLayout: HeadLayoutBinding? = null

    /** The tool card the header offers, picked in [initView]. */
    lateinit var nFun: WifiFunBean

    var pageType = ConnectState.SUCCESS
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        bundle?.let {
            // A null bundle leaves pageType at its SUCCESS default.
            pageType = bundle.getSerializable("type") as ConnectState
        }
    }
    override fun initData() {
    }

    override fun getViewBinding(): ActivitySuccessBinding =
        ActivitySuccessBinding.inflate(layoutInflater)

    override fun initView() {
        try {
            // The when has only an else branch, so every pageType sets successShown.
            when (pageType) {
                else -> {
                    AppFlags.successShown = true
                }
            }

            mBinding.back.setOnClickListener {
                finish()
            }

            var venDatas = VpnStateLiveData.funList(this@SuccessActivity)


            if (AppFlags.shuffleFuns) {
                val data = venDatas.toMutableList()
                data.shuffle()

                // Shuffles a copy, so venDatas keeps its order while one random card is chosen; an
                // empty list throws here and the catch ends setup.
                nFun = data.take(1).first() as WifiFunBean
            } else {
                nFun = WifiFunBean(
                    R.mipmap.big_vpn,
                    R.mipmap.ic_nearby,
                    getString(R.string.vpn_connect),
                    getString(R.string.fast_and_reliable_connection),
                    getString(R.string.connect),
                    FunType.VPN
                )
            }

            // In the shuffle branch nFun is an element of venDatas, so this removes it; for the
            // freshly built VPN card, removal depends on WifiFunBean equality.
            venDatas.remove(nFun)


            // With one card left, first and last are the same item and it ends with index 1; an
            // empty list throws here.
            venDatas.first().index = 0
            venDatas.last().index = 1


            // native ad style picked by weight
            val adPlacement = if (
                AdPlacement.randomIndex(
                    listOf(
                        AdPlacement.littleOrLittle,
                        100 - AdPlacement.littleOrLittle
                    )
                ) == 0
            ) {
                // Style 4 is chosen when randomIndex returns 0 for the first weight,
                // littleOrLittle, otherwise style 3; the two weights always sum to 100.
                4
            } else 3


            mBinding.nativeView.showNativeAd(
                "YOUR_NATIVE_AD_UNIT_ID",
                AdPlacement.nativeAd,
                adPlacement,
                true,
                "YOUR_FALLBACK_NATIVE_AD_UNIT_ID"
            )

            // Lets the native ad view receive this activity's lifecycle events.
            lifecycle.addObserver(mBinding.nativeView)

            mBinding.funRecyclerView.linear().setup {
                addType<WifiFunBean>(FunItemBinder.INSTANCE)
                addType<Boolean>(BooleanItemBinder.INSTANCE)
                onBind(FunItemViewCreator(this@SuccessActivity))
                onFastClick(
                    R.id.funLayout, block = FunItemClickListener(this@SuccessActivity)
                )
            }
            // The Boolean header renders success_head_layout; the feature cards follow it.
            mBinding.funRecyclerView.bindingAdapter.addHeader(true)
            mBinding.funRecyclerView.bindingAdapter.models = venDatas
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
