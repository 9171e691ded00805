package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennora.smart_ad.view.AdNativeView;

/**
 * Binding of near_head_layout, the head row of the nearby Wi-Fi list: its native ad and the
 * network count.
 */
public final class HeadLayoutBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * NearWifiActivity fills wifiSize and starts this native ad on each bind of the head row.
   */
  @NonNull public final AdNativeView nativeView;

  @NonNull public final TextView wifiSize;

  /**
   * Takes views already found, so the caller must pass ones from near_head_layout.
   */
  public HeadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AdNativeView nativeView,
      @NonNull TextView wifiSize) {
    this.root = rootView;
    this.nativeView = nativeView;
    this.wifiSize = wifiSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
