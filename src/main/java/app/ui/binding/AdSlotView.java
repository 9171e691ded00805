package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.normalspeed.vpnbooster.R;

/**
 * Views of loading_layout, the loading overlay that the tool screens include.
 */
public final class AdSlotView implements ViewBinding {
    public final FrameLayout root;
    public final RelativeLayout loadingLayout;
    public final ImageView iv;

    public AdSlotView(FrameLayout root, RelativeLayout loadingLayout, ImageView iv) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.iv = iv;
    }

    public static AdSlotView bind(View view) {
        return new AdSlotView((FrameLayout) view, view.findViewById(R.id.loadingLayout), view.findViewById(R.id.iv));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
