/*
 * Inflates the server list screen and keeps its root, back button and list; inflate builds the
 * tree once and passes the found views to the constructor, which only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

/**
 * Views of activity_vpn_service, the server list.
 */
public final class ActivityVpnServiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final RecyclerView recyclerView;

    public ActivityVpnServiceBinding(ConstraintLayout root, ImageView back, RecyclerView recyclerView) {
        this.root = root;
        this.back = back;
        this.recyclerView = recyclerView;
    }

    public static ActivityVpnServiceBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_vpn_service, null, false);
        // The root is cast to ConstraintLayout, so the layout's top element must be one; the two
        // children are looked up in the new, unattached tree.
        return new ActivityVpnServiceBinding((ConstraintLayout) v, v.findViewById(R.id.back), v.findViewById(R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
