/*
 * Holds a ConstraintLayout root with one image view and one RecyclerView, all set once by the
 * constructor. No inflate or bind helper exists here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  public ConstraintListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout given to the constructor, typed as View.
    return root;
  }
}
