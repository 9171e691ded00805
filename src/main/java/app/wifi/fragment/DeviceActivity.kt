/*
 * Lists device facts with BRV. getViewBinding inflates activity_device by hand and builds
 * ConstraintListBinding from its back button and recycler view. The base onCreate then runs
 * initView, which wires the back button and registers DetailsBean rows, before initData. initData
 * fills six rows from Build and the current WifiManager connection info.
 */
package app.wifi.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ConstraintListBinding
import base.BaseActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.DetailsBean
import utils.WifiUtils

/**
 * This device: maker, model, Android version and its Wi-Fi connection, one row each.
 */
class DeviceActivity : BaseActivity<ConstraintListBinding>() {
    override fun getViewBinding(): ConstraintListBinding {
        val view = layoutInflater.inflate(R.layout.activity_device, null, false) as ConstraintLayout
        // findViewById returns null for an id missing from activity_device, and that null is
        // passed into the binding as is.
        return ConstraintListBinding(view, view.findViewById<ImageView>(R.id.back), view.findViewById(R.id.recyclerView))
    }

    override fun initView() {
        mBinding.imageView.setOnClickListener { finish() }
        // The row type must be registered before initData sets the models, and the base onCreate
        // order ensures this.
        mBinding.recyclerView.linear().setup { addType<DetailsBean> { R.layout.item_details } }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun initData() {
        val wifiInfo = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        // The SSID can arrive wrapped in double quotes, so the quotes are stripped; for example
        // "\"Home\"" becomes Home.
        mBinding.recyclerView.models = listOf(
            DetailsBean("Brand", Build.BRAND),
            DetailsBean("Model", Build.MODEL),
            DetailsBean("Android", Build.VERSION.RELEASE),
            DetailsBean(getString(R.string.wifi_name), wifiInfo.ssid.replace("\"", "")),
            DetailsBean(getString(R.string.ip_address), WifiUtils.intToIp(wifiInfo.ipAddress.toLong())),
            DetailsBean(getString(R.string.mac_address), wifiInfo.macAddress)
        )
    }
}
