package app.ui.binding

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zennora.smart_ad.view.AdNativeView

/**
 * Binding of fragment_me: the about and device rows and the native ad.
 */
class MeBinding(
    val rootView: ConstraintLayout,
    val aboutLayout: RelativeLayout,
    val nativeView: AdNativeView,
    val pLayout: RelativeLayout
) : ViewBinding {
    /**
     * Returns rootView. The rows and the ad are passed in, not looked up.
     */
    override fun getRoot() = rootView
}
