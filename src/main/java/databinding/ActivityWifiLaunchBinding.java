/*
 * Inflates the launch screen and keeps its root, progress bar and progress text. inflate creates
 * the tree without a parent, then passes the root, cast to ConstraintLayout, and the two children
 * found by id to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

/**
 * Views of activity_wifi_launch.
 */
public final class ActivityWifiLaunchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progress;
    public final TextView tvProgress;

    public ActivityWifiLaunchBinding(ConstraintLayout root, ProgressBar progress, TextView tvProgress) {
        this.root = root;
        this.progress = progress;
        this.tvProgress = tvProgress;
    }

    public static ActivityWifiLaunchBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_wifi_launch, null, false);
        // A missing id leaves progress or tvProgress null rather than failing here.
        return new ActivityWifiLaunchBinding((ConstraintLayout) v, v.findViewById(R.id.progress), v.findViewById(R.id.tvProgress));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
