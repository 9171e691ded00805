/*
 * Holds one site row's icon, name and delay text. bind wraps a row view that is already inflated
 * and finds each child once, so later updates to the row only read fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

/**
 * Views of item_video, one site row of the ping delay list.
 */
public final class ItemVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView name;
    public final TextView daleyTime;

    public ItemVideoBinding(ConstraintLayout root, ImageView icon, TextView name, TextView daleyTime) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.daleyTime = daleyTime;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The row's top view must be a ConstraintLayout, or the cast throws.
     */
    public static ItemVideoBinding bind(View view) {
        return new ItemVideoBinding((ConstraintLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.name),
                view.findViewById(R.id.daleyTime));
    }
}
