package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.smart_ad.view.AdNativeView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root with a section, four rows, a title, three Lottie animations,
 * four images and a native ad view.
 */
public final class WifiFragmentBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final RelativeLayout sectionA;

  @NonNull public final TextView titleText;

  @NonNull public final LottieAnimationView lottieA;

  @NonNull public final ImageView imageA;

  @NonNull public final ImageView imageB;

  @NonNull public final ImageView imageC;

  @NonNull public final AdNativeView adView;

  @NonNull public final RelativeLayout rowA;

  @NonNull public final RelativeLayout rowB;

  @NonNull public final RelativeLayout rowC;

  @NonNull public final LottieAnimationView lottieB;

  @NonNull public final LottieAnimationView lottieC;

  @NonNull public final ImageView imageD;

  @NonNull public final RelativeLayout rowD;

  /**
   * Fifteen views are taken by position and many share a type (four ImageViews, three
   * LottieAnimationViews, five RelativeLayouts), so the compiler cannot catch a swapped argument;
   * keep call sites in exactly this order.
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
    this.sectionA = sectionA;
    this.titleText = titleText;
    this.lottieA = lottieA;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.adView = adView;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.lottieB = lottieB;
    this.lottieC = lottieC;
    this.imageD = imageD;
    this.rowD = rowD;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
