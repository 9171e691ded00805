/*
 * Holds a ConstraintLayout root and fourteen named child views, among them Lottie animations,
 * image views, row layouts and an AdNativeView. inflate builds them all from wifi_fragment,
 * looking each one up by the id that matches its field name. The constructor accepts them directly
 * instead. Every field is final, so a binding never switches views after creation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.smart_ad.view.AdNativeView;

import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

public final class WifiFragmentBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final RelativeLayout checkLayout;

  @NonNull public final TextView currentServerName;

  @NonNull public final LottieAnimationView gesture;

  @NonNull public final ImageView history;

  @NonNull public final ImageView icon;

  @NonNull public final ImageView ivStart;

  @NonNull public final AdNativeView nativeView;

  @NonNull public final RelativeLayout nearLayout;

  @NonNull public final RelativeLayout serverLayout;

  @NonNull public final RelativeLayout videoLayout;

  @NonNull public final LottieAnimationView vpnConnIng;

  @NonNull public final LottieAnimationView vpnDisConnIng;

  @NonNull public final ImageView vpnStart;

  @NonNull public final RelativeLayout webLayout;

  /**
   * Arguments are stored by position: sectionA goes to checkLayout, titleText to
   * currentServerName, lottieA to gesture, and imageA, imageB, imageC to history, icon, ivStart.
   * Likewise rowA, rowB, rowC go to nearLayout, serverLayout, videoLayout; lottieB and lottieC to
   * vpnConnIng and vpnDisConnIng; imageD to vpnStart; rowD to webLayout. Reordering same-typed
   * arguments swaps views without any compile error.
   */
  public WifiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout sectionA, @NonNull TextView titleText,
      @NonNull LottieAnimationView lottieA, @NonNull ImageView imageA,
      @NonNull ImageView imageB, @NonNull ImageView imageC,
      @NonNull AdNativeView adView, @NonNull RelativeLayout rowA,
      @NonNull RelativeLayout rowB, @NonNull RelativeLayout rowC,
      @NonNull LottieAnimationView lottieB, @NonNull LottieAnimationView lottieC,
      @NonNull ImageView imageD, @NonNull RelativeLayout rowD) {
    this.root = rootView;
    this.checkLayout = sectionA;
    this.currentServerName = titleText;
    this.gesture = lottieA;
    this.history = imageA;
    this.icon = imageB;
    this.ivStart = imageC;
    this.nativeView = adView;
    this.nearLayout = rowA;
    this.serverLayout = rowB;
    this.videoLayout = rowC;
    this.vpnConnIng = lottieB;
    this.vpnDisConnIng = lottieC;
    this.vpnStart = imageD;
    this.webLayout = rowD;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Inflates wifi_fragment; the views are its children of the same names. */
  @NonNull
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the inflated root when attachToParent is false and parent itself when
    // it is true. In either case v must be a ConstraintLayout for the cast. Each findViewById
    // result is cast to its parameter type, so a wrongly typed view throws ClassCastException.
    View v = inflater.inflate(R.layout.wifi_fragment, parent, attachToParent);
    return new WifiFragmentBinding((ConstraintLayout) v, v.findViewById(R.id.checkLayout),
        v.findViewById(R.id.currentServerName), v.findViewById(R.id.gesture), v.findViewById(R.id.history),
        v.findViewById(R.id.icon), v.findViewById(R.id.ivStart), v.findViewById(R.id.nativeView),
        v.findViewById(R.id.nearLayout), v.findViewById(R.id.serverLayout), v.findViewById(R.id.videoLayout),
        v.findViewById(R.id.vpnConnIng), v.findViewById(R.id.vpnDisConnIng), v.findViewById(R.id.vpnStart),
        v.findViewById(R.id.webLayout));
  }

}
