/*
 * A popup that shows a connecting animation loaded through Coil and a status text chosen by the
 * connecting flag. Tapping the back view runs the runnable given at construction.
 */
package com.zennora.smartwifi.vpn;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.lxj.xpopup.core.BasePopupView;
import com.normalspeed.vpnbooster.R;

import kotlin.jvm.internal.Intrinsics;

public final class VpnPop extends BasePopupView {

    /**
     * true selects the connecting text and false the disconnecting text. It is read only once, in
     * onCreate.
     */
    private boolean isConnecting;
    /**
     * Run on every tap of the back view. The popup does not dismiss itself there.
     */
    private Runnable runnable;

    public VpnPop(Context context, boolean isConnecting, Runnable runnable) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.isConnecting = isConnecting;
        this.runnable = runnable;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.animal);
        Intrinsics.checkNotNullExpressionValue(imageView, "animal");
        // The same connecting image is the data, the placeholder and the error drawable, so the
        // view shows it whether loading succeeds or fails.
        Integer data = R.mipmap.connecting;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(data);
        builder.target(imageView);
        builder.placeholder(R.mipmap.connecting);
        builder.error(R.mipmap.connecting);
        // enqueue loads asynchronously, so the image may appear after onCreate returns.
        imageLoader.enqueue(builder.build());
        TextView textView = findViewById(R.id.linkStatus);
        if (isConnecting) {
            textView.setText(getContext().getString(R.string.connecting));
        } else {
            textView.setText(getContext().getString(R.string.disconnecting));
        }
        ((ImageView) findViewById(R.id.back)).setOnClickListener(view -> onBackClick(this, view));
    }

    public static void onBackClick(VpnPop vpnPop, View it) {
        Intrinsics.checkNotNullParameter(vpnPop, "this$0");
        vpnPop.runnable.run();
    }

    /**
     * The layout inflated by BasePopupView must contain the animal, linkStatus and back views that
     * onCreate looks up.
     */
    @Override
    public int getInnerLayoutId() {
        return R.layout.vpn_pop_layout;
    }
}
