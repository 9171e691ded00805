/*
 * Holds typed references to a ConstraintLayout root, one image view and one text view. The
 * references are set once in the constructor and never change. Nothing here inflates or looks up
 * views, so callers must supply all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView imageView;

  @NonNull public final TextView textView;

  /**
   * Each argument is stored as given, with no checks.
   */
  public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.root = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, typed as View for ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
