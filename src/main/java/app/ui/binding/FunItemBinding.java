/*
 * Checks that a row view holds five required children and wraps its root. bind looks up funBtn,
 * funDes, funIcon, funName and layout3 in that order and stops at the first absent one. It then
 * throws with that id's resource name. Only when all five are found does it return a binding,
 * which keeps just the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ViewBindingUtil;

import com.normalspeed.vpnbooster.R;

import androidx.viewbinding.ViewBinding;

public final class FunItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  public FunItemBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FunItemBinding bind(@NonNull View rootView) {
    // every required child must exist; otherwise the first missing id is reported
    int id;
    // Each step assigns id before testing, so breaking out keeps the id of the failed lookup. With
    // funBtn and funDes present but funIcon absent, id ends as R.id.funIcon and funName and
    // layout3 are never checked.
    missingId: {
      id = R.id.funBtn;
      if ((TextView) ViewBindingUtil.findChildViewById(R.id.funBtn, rootView) == null) {
        break missingId;
      }

      id = R.id.funDes;
      if ((TextView) ViewBindingUtil.findChildViewById(R.id.funDes, rootView) == null) {
        break missingId;
      }

      id = R.id.funIcon;
      if ((ImageView) ViewBindingUtil.findChildViewById(R.id.funIcon, rootView) == null) {
        break missingId;
      }

      id = R.id.funName;
      if ((TextView) ViewBindingUtil.findChildViewById(R.id.funName, rootView) == null) {
        break missingId;
      }

      id = R.id.layout3;
      if ((LinearLayout) ViewBindingUtil.findChildViewById(R.id.layout3, rootView) == null) {
        break missingId;
      }

      // The found children are only tested, not stored, and rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FunItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
