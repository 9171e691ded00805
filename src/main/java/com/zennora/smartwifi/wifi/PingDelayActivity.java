/*
 * Runs a speed screen for either video or live-streaming sites, chosen by the "type" launch
 * argument, while an interstitial ad loads behind a loading overlay. initView starts the ad load,
 * a DelayedJob built with TimeUnit.SECONDS and 10L, and the site list. Two flags shared with the
 * job's tick listener let the screen move on early once the ad has loaded and the list is set.
 * Either that early path or the job's finish callback calls showNext, which shows the interstitial
 * and then, in its callback, a native ad before hiding the overlay. Back presses are ignored until
 * that overlay is gone.
 */
package com.zennora.smartwifi.wifi;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import app.service.ViewBindingUtil;

import app.vpn.DelayedJob;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_ad.view.AdNativeView;
import com.zennora.smart_wifi.bean.VideoBean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adconfig.AdPlacement;

import ads.AdManager;

import base.BaseActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.brv.utils.RecyclerUtilsKt;

import app.ui.binding.AdSlotView;
import app.ui.binding.FrameAdListIconBinding;
import app.ui.binding.FunItemBinding;

public final class PingDelayActivity extends BaseActivity<FrameAdListIconBinding> {


    /**
     * Set only after the site list's models are in place at the end of initView; the tick listener
     * needs it true to leave early.
     */
    private boolean detailsInfoIsFinish;
    /**
     * Set by the AdManager.load callback and false until that callback runs.
     */
    private boolean loadAdSuccess;
    /**
     * 0 selects the video sites, icon and title, and any other value selects the live-streaming
     * ones. It stays 0 when no arguments are passed.
     */
    private int type;

    @Override
    public void initParams(Bundle args) {
        super.initParams(args);
        if (args != null) {
            type = args.getInt("type", 0);
        }
    }

    @Override
    public void initData() {
      
    }

    @Override
    public FrameAdListIconBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_ping_delay, null, false);
        // id tracks the view about to be looked up, so the exception at the end names the first
        // missing child.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindingUtil.findChildViewById(R.id.back, view);
        if (back != null) {
            id = R.id.layout1;
            if ((RelativeLayout) ViewBindingUtil.findChildViewById(R.id.layout1, view) != null) {
                id = R.id.loading;
                View loading = ViewBindingUtil.findChildViewById(R.id.loading, view);
                if (loading != null) {
                    // The loading include is wrapped as an AdSlotView, whose iv and loadingLayout
                    // are later used by initView and onBackPressed.
                    AdSlotView adSlot = AdSlotView.bind(loading);
                    id = R.id.nativeView;
                    AdNativeView nativeView = (AdNativeView) ViewBindingUtil.findChildViewById(R.id.nativeView, view);
                    if (nativeView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindingUtil.findChildViewById(R.id.recyclerView, view);
                        if (recyclerView != null) {
                            id = R.id.tjFunLayout;
                            View funLayout = ViewBindingUtil.findChildViewById(R.id.tjFunLayout, view);
                            if (funLayout != null) {
                                FunItemBinding.bind(funLayout);
                                id = R.id.tv;
                                TextView textView = (TextView) ViewBindingUtil.findChildViewById(R.id.tv, view);
                                if (textView != null) {
                                    id = R.id.type;
                                    ImageView iconView = (ImageView) ViewBindingUtil.findChildViewById(R.id.type, view);
                                    if (iconView != null) {
                                        return new FrameAdListIconBinding((FrameLayout) view, back, adSlot, nativeView,
                                                recyclerView, textView, iconView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void initView() {
        if (type == 0) {
            getMBinding().iconView.setImageResource(R.mipmap.video);
            getMBinding().textView.setText("VIDEO SPEED");
        } else {
            getMBinding().iconView.setImageResource(R.mipmap.web);
            getMBinding().textView.setText("LIVE SPEED");
        }
        getMBinding().imageView.setOnClickListener(v -> {

            finish();
        });

        try {
            ImageView imageView = getMBinding().adSlot.iv;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.loading.iv");
            // Coil loads the loading image into the overlay with the same resource as placeholder
            // and error image, so that picture shows whatever the outcome.
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(R.mipmap.loading);
            builder.target(imageView);
            builder.placeholder(R.mipmap.loading);
            builder.error(R.mipmap.loading);
            Coil.imageLoader(imageView.getContext()).enqueue(builder.build());

            // Both flags start false so the early exit can't fire until the ad callback and the
            // list setup have each set theirs.
            loadAdSuccess = false;
            detailsInfoIsFinish = false;
            AdManager.load("vpnInterAd", AdPlacement.interstitialAd, this, () -> {
                loadAdSuccess = true;

            });

            // Tied to this activity's ON_DESTROY event and given a tick listener plus a finish
            // callback before start is called.
            final DelayedJob countdown = new DelayedJob(0L, TimeUnit.SECONDS, 10L);
            countdown.dispatch(this, Lifecycle.Event.ON_DESTROY);
            // between seconds 2 and 6, move on as soon as the list and the ad are both ready
            final class TickListener extends Lambda implements Function2 {
                TickListener() {
                    super(2);
                }

                @Override
                public final Object invoke(Object receiver, Object elapsed) {
                    DelayedJob job = (DelayedJob) receiver;
                    long tick = ((Number) elapsed).longValue();
                    Intrinsics.checkNotNullParameter(job, "$this$subscribe");
                    // The window is ticks 2 to 6 inclusive. With both flags true, tick 1 does
                    // nothing, tick 3 cancels the job and calls showNext, and from tick 7 on only
                    // the finish callback remains.
                    if (2L <= tick && tick < 7L && PingDelayActivity.this.detailsInfoIsFinish && PingDelayActivity.this.loadAdSuccess) {
                        job.cancel();
                        PingDelayActivity.this.showNext();
                    }
                    return Unit.INSTANCE;
                }
            }
            Function2 tickListener = new TickListener();
            countdown.addListener(tickListener);
            final class FinishListener extends Lambda implements Function2 {
                FinishListener() {
                    super(2);
                }

                @Override
                public final Object invoke(Object receiver, Object elapsed) {
                    DelayedJob job = (DelayedJob) receiver;
                    Intrinsics.checkNotNullParameter(job, "$this$finish");
                    // The fallback path: calls showNext from the job's finish callbacks when the
                    // early condition was not met within the window.
                    PingDelayActivity.this.showNext();
                    return Unit.INSTANCE;
                }
            }
            Function2 finishListener = new FinishListener();

            countdown.callbacks.add(finishListener);
            countdown.start();
            // Each VideoBean gets an icon, a display name, 0, a site address and this activity's
            // lifecycle scope; type 0 adds five video sites and other types add four live sites.
            List<VideoBean> videoList = new ArrayList();
            if (type == 0) {
                String string = getString(R.string.youTube);

                Intrinsics.checkNotNullExpressionValue(string, "getString(com.zennora.smart_wifi.R.string.youTube)");
                videoList.add(new VideoBean(R.mipmap.icon_youtube, string, 0, "https://www.youtube.com/", LifecycleOwnerKt.getLifecycleScope(this)));
                String string1 = getString(R.string.tiktok);

                Intrinsics.checkNotNullExpressionValue(string1, "getString(com.zennora.smart_wifi.R.string.tiktok)");
                videoList.add(new VideoBean(R.mipmap.icon_tiktok, string1, 0, "https://www.tiktok.com/about", LifecycleOwnerKt.getLifecycleScope(this)));
                String string2 = getString(R.string.kwai);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(com.zennora.smart_wifi.R.string.kwai)");
                videoList.add(new VideoBean(R.mipmap.icon_kuai, string2, 0, "https://www.kwai.com/", LifecycleOwnerKt.getLifecycleScope(this)));
                String string3 = getString(R.string.vimeo);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(com.zennora.smart_wifi.R.string.vimeo)");
                videoList.add(new VideoBean(R.mipmap.icon_vimeo, string3, 0, "https://vimeo.com/", LifecycleOwnerKt.getLifecycleScope(this)));
                String string4 = getString(R.string.myspace);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(com.zennora.smart_wifi.R.string.myspace)");
                videoList.add(new VideoBean(R.mipmap.icon_myspace, string4, 0, "https://myspace.com/", LifecycleOwnerKt.getLifecycleScope(this)));
            } else {

                String string = getString(R.string.bigo_live);
                Intrinsics.checkNotNullExpressionValue(string, "getString(com.zennora.smart_wifi.R.string.bigo_live)");
                videoList.add(new VideoBean(R.mipmap.icon_bigo, string, 0, "https://www.bigo.tv/cn/", LifecycleOwnerKt.getLifecycleScope(this)));
                String string1 = getString(R.string.youTubelive);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(com.zennora.smart…ifi.R.string.youTubelive)");
                videoList.add(new VideoBean(R.mipmap.icon_youtube, string1, 0, "https://www.youtube.com/live", LifecycleOwnerKt.getLifecycleScope(this)));
                String string2 = getString(R.string.liveU);

                Intrinsics.checkNotNullExpressionValue(string2, "getString(com.zennora.smart_wifi.R.string.liveU)");
                videoList.add(new VideoBean(R.mipmap.icon_liveu, string2, 0, "https://liveu.me/home", LifecycleOwnerKt.getLifecycleScope(this)));
               
                String string3 = getString(R.string.twitch);

                Intrinsics.checkNotNullExpressionValue(string3, "getString(com.zennora.smart_wifi.R.string.twitch)");
                videoList.add(new VideoBean(R.mipmap.icon_twitch, string3, 0, "https://www.twitch.tv/", LifecycleOwnerKt.getLifecycleScope(this)));

            }

            final RecyclerView recyclerView = getMBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            RecyclerUtilsKt.linear(recyclerView);
            // VideoListSetup registers the VideoBean row type before the list is handed over as
            // models.
            RecyclerUtilsKt.setup(recyclerView, VideoListSetup.INSTANCE).setModels(videoList);
            // Set last, so an exception while building or setting the list after the job has
            // started leaves it false, and only the finish callback then calls showNext.
            detailsInfoIsFinish = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is VISIBLE. Once showNext's callback sets it
        // to GONE, back works normally; INVISIBLE would also let back through.
        if (getMBinding().adSlot.loadingLayout.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }

    }

    /**
     * Shows the interstitial. In AdManager's callback it then shows a native ad, ties that ad to
     * this lifecycle and hides the overlay.
     */
    private void showNext() {
        AdManager.show("vpnInterAd", AdPlacement.interstitialAd, this, () -> {
            // pick one of two native ad styles, weighted by percentage
            int style = AdPlacement.randomIndex(CollectionsKt.listOf(new Integer[]{Integer.valueOf(AdPlacement.littleOrLittle),
                    Integer.valueOf(100 - AdPlacement.littleOrLittle)})) == 0 ? 4 : 3;
            AdNativeView nativeView = getMBinding().adView;
            nativeView.showNativeAd("YOUR_NATIVE_AD_UNIT_ID", AdPlacement.nativeAd, style, true,
                    "YOUR_BACKUP_NATIVE_AD_UNIT_ID");
            // Registered after the ad is requested; addObserver accepts it because AdNativeView is
            // a LifecycleObserver.
            getLifecycle().addObserver(getMBinding().adView);
            // Hiding the overlay is also what lets onBackPressed pass back presses through.
            getMBinding().adSlot.loadingLayout.setVisibility(View.GONE);

        });

    }

    

    /** The close button of the ping delay screen, through its click dispatcher. */
    public static void onCloseClick(PingDelayActivity activity, View view) {
        // Calls finish directly, as the back button's listener in initView does.
        activity.finish();
    }
}
