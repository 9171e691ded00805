/*
 * Holds the speed-test screen's views, looked up by id from a root view the caller has already
 * inflated. bind hands the root to the constructor, which resolves each field once, so every later
 * access is a plain field read.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AdSlotView;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_ad.view.AdNativeView;

/**
 * Views of activity_speed.
 */
public final class ActivitySpeedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final TextView tvDownSize;
    public final TextView tvDownUnit;
    public final TextView tvUpSize;
    public final TextView tvUpUnit;
    public final TextView delay;
    public final TextView shake;
    public final TextView loss;
    public final TextView again;
    public final AdNativeView nativeView;
    public final AdSlotView loading;

    /**
     * The root must itself be a ConstraintLayout or the cast throws; an id missing from the layout
     * leaves its field null.
     */
    public ActivitySpeedBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.back = root.findViewById(R.id.back);
        this.tvDownSize = root.findViewById(R.id.tvDownSize);
        this.tvDownUnit = root.findViewById(R.id.tvDownUnit);
        this.tvUpSize = root.findViewById(R.id.tvUpSize);
        this.tvUpUnit = root.findViewById(R.id.tvUpUnit);
        this.delay = root.findViewById(R.id.delay);
        this.shake = root.findViewById(R.id.shake);
        this.loss = root.findViewById(R.id.loss);
        this.again = root.findViewById(R.id.again);
        this.nativeView = root.findViewById(R.id.nativeView);
        // The loading slot is not stored as found: its view goes through AdSlotView.bind and the
        // field keeps what that returns.
        this.loading = AdSlotView.bind(root.findViewById(R.id.loading));
    }

    public static ActivitySpeedBinding bind(View root) {
        return new ActivitySpeedBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
