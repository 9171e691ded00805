/*
 * Holds a FrameLayout root and six child views: two image views, an AdSlotView, an AdNativeView, a
 * RecyclerView and a text view. All are set once through the constructor. No inflate or bind
 * method exists, so callers must find the views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.smart_ad.view.AdNativeView;

import androidx.viewbinding.ViewBinding;

public final class FrameAdListIconBinding implements ViewBinding {

  @NonNull public final FrameLayout root;

  @NonNull public final ImageView imageView;

  @NonNull public final AdSlotView adSlot;

  @NonNull public final AdNativeView adView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView textView;

  @NonNull public final ImageView iconView;

  /**
   * imageView and iconView share the type ImageView, so only argument order decides which view
   * lands in which field. Swapping them compiles without error.
   */
  public FrameAdListIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
                                 @NonNull AdSlotView adSlot, @NonNull AdNativeView adView,
                                 @NonNull RecyclerView recyclerView, @NonNull TextView textView,
                                 @NonNull ImageView iconView) {
    this.root = rootView;
    this.imageView = imageView;
    this.adSlot = adSlot;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
