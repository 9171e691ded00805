/*
 * Inflates the result page's layout and keeps its root, back button, native ad slot and tool list.
 * inflate builds the tree and looks each child up by id once, while the constructor only stores
 * views that are already resolved.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_ad.view.AdNativeView;

/**
 * Views of activity_success.
 */
public final class ActivitySuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final AdNativeView nativeView;
    public final RecyclerView funRecyclerView;

    public ActivitySuccessBinding(ConstraintLayout root, ImageView back, AdNativeView nativeView, RecyclerView funRecyclerView) {
        this.root = root;
        this.back = back;
        this.nativeView = nativeView;
        this.funRecyclerView = funRecyclerView;
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root itself, for
        // example as the activity's content view.
        View v = inflater.inflate(R.layout.activity_success, null, false);
        return new ActivitySuccessBinding((ConstraintLayout) v, v.findViewById(R.id.back), v.findViewById(R.id.nativeView),
                v.findViewById(R.id.funRecyclerView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
