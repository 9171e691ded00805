/*
 * View binding for loading_layout. bind throws ClassCastException if the root is not a
 * FrameLayout, and passes on unchecked the null that findViewById returns for a missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

/**
 * Binding of the included loading_layout: the overlay (loadingLayout) and its image (iv).
 */
public final class AdSlotView implements ViewBinding {

  @NonNull public final FrameLayout root;

  @NonNull public final ImageView iv;

  @NonNull public final RelativeLayout loadingLayout;

  public AdSlotView(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout loadingLayout) {
    this.root = rootView;
    this.iv = iv;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdSlotView bind(@NonNull View rootView) {
    // findViewById also searches the root itself, unlike ViewBindingUtil.findChildViewById.
    return new AdSlotView((FrameLayout) rootView, rootView.findViewById(R.id.iv),
        rootView.findViewById(R.id.loadingLayout));
  }
}
