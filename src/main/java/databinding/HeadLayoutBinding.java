/*
 * Holds the result header's root, page image and link status text as passed to the constructor;
 * there is no inflate or bind here, so the caller resolves the views first.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the result page's header row (success_head_layout).
 */
public final class HeadLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivPage;
    public final TextView tvLinkStatus;

    public HeadLayoutBinding(ConstraintLayout root, ImageView ivPage, TextView tvLinkStatus) {
        this.root = root;
        this.ivPage = ivPage;
        this.tvLinkStatus = tvLinkStatus;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
