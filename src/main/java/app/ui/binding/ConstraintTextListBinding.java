package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdSlotView;

import androidx.viewbinding.ViewBinding;

/**
 * Like ConstraintListBinding, but it also carries a text view and an AdSlotView; all five
 * references are fixed at construction.
 */
public final class ConstraintTextListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView textView;

  @NonNull public final ImageView imageView;

  @NonNull public final AdSlotView adSlot;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Views are stored as passed, so the layout supplying them decides which widget fills each
   * field.
   */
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
}
