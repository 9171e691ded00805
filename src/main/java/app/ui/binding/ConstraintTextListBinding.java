/*
 * Holds a ConstraintLayout root with a text view, an image view, an AdSlotView and a RecyclerView.
 * They come either from the constructor or from inflate, which builds them from one layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

public final class ConstraintTextListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView textView;

  @NonNull public final ImageView imageView;

  @NonNull public final AdSlotView adSlot;

  @NonNull public final RecyclerView recyclerView;

  public ConstraintTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull ImageView imageView, @NonNull AdSlotView adSlot,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.adSlot = adSlot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Inflates activity_near_wifi, the nearby Wi-Fi screen. */
  @NonNull
  public static ConstraintTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attach false returns the layout's own unattached root,
    // which must be a ConstraintLayout for the cast. The ids map scan to textView, back to
    // imageView, loading through AdSlotView.bind to adSlot, and recyclerView to itself. Each
    // findViewById result is cast to its parameter type, so a view of another type throws
    // ClassCastException.
    View view = inflater.inflate(R.layout.activity_near_wifi, null, false);
    return new ConstraintTextListBinding((ConstraintLayout) view, view.findViewById(R.id.scan),
        view.findViewById(R.id.back), AdSlotView.bind(view.findViewById(R.id.loading)),
        view.findViewById(R.id.recyclerView));
  }
}
