/*
 * Holds a FrameLayout root with an image view, an AdSlotView, an AdNativeView, a RecyclerView and
 * a text view. inflate builds all six from one layout; the constructor accepts them directly.
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_ad.view.AdNativeView;

import androidx.viewbinding.ViewBinding;

public final class FrameAdListBinding implements ViewBinding {

  @NonNull public final FrameLayout root;

  @NonNull public final ImageView imageView;

  @NonNull public final AdSlotView adSlot;

  @NonNull public final AdNativeView adView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView textView;

  public FrameAdListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull AdSlotView adSlot, @NonNull AdNativeView adView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.root = rootView;
    this.imageView = imageView;
    this.adSlot = adSlot;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Inflates activity_details, the Wi-Fi details screen. */
  @NonNull
  public static FrameAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the inflated root itself comes back and must be a
    // FrameLayout. The ids map back to imageView, loading through AdSlotView.bind to adSlot,
    // nativeView to adView, recyclerView to recyclerView, and wifiName to textView. A view whose
    // type differs from its parameter throws ClassCastException at the inferred cast.
    View view = inflater.inflate(R.layout.activity_details, null, false);
    return new FrameAdListBinding((FrameLayout) view, view.findViewById(R.id.back),
        AdSlotView.bind(view.findViewById(R.id.loading)), view.findViewById(R.id.nativeView),
        view.findViewById(R.id.recyclerView), view.findViewById(R.id.wifiName));
  }
}
