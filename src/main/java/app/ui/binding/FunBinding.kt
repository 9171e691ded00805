package app.ui.binding

import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.zennora.smart_ad.view.AdNativeView

/**
 * Binding of fragment_fun: the four tool tiles and the native ad.
 */
class FunBinding(
    val rootView: NestedScrollView,
    val liveLayout: ImageView,
    val nativeView: AdNativeView,
    val nearLayout: ImageView,
    val videoLayout: ImageView,
    val wifiLayout: ImageView
) : ViewBinding {
    /**
     * Returns rootView. The tiles and the ad are passed in, not looked up.
     */
    override fun getRoot() = rootView
}
