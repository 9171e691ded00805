/*
 * Handles a tap on a VpnServerInfo row in VpnServerActivity. If the tap passes the 500 ms guard,
 * it saves the chosen server to AppPrefs, rebinds the list and finishes the activity with
 * RESULT_OK. ClickGuard.lastClickTime is shared with FunItemClickListener, so a recent tap there
 * also blocks this one.
 */
package com.zennora.smartwifi.vpn;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import app.service.ClickGuard;

import databinding.ActivityVpnServiceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnServerInfo;

import prefs.AppPrefs;

public final class VpnItemClickListener extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {

    public final VpnServerActivity activity;

    public VpnItemClickListener(VpnServerActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder baseHolder, Integer position) {
        Intrinsics.checkNotNullParameter(baseHolder, "$this$onClick");
        // The cast assumes each clicked row here holds a VpnServerInfo.
        VpnServerInfo vpnServerInfo = (VpnServerInfo) baseHolder.getModel();
        // Clicks within 500 ms of the previous one are ignored
        long now = System.currentTimeMillis();
        boolean tooSoon = now - ClickGuard.lastClickTime < 500;
        // The time is stored for dropped taps too, so a quick series of taps keeps being dropped
        // until 500 ms pass between two of them.
        ClickGuard.lastClickTime = now;
        if (!tooSoon) {
            AppPrefs appPrefs = AppPrefs.Holder.instance;
            // getB01 is saved twice: as an int under vpnId, written synchronously by commit, and
            // as text under currentVpnId below.
            int vpnId = vpnServerInfo.getB01();
            SharedPreferences.Editor editor = appPrefs.preferences().edit();
            editor.putInt("vpnId", vpnId);
            editor.commit();
            AppPrefs.Holder.instance.putString("vpnName", vpnServerInfo.getB02());
            AppPrefs.Holder.instance.putString("vpnImage", vpnServerInfo.getB04());
            AppPrefs.Holder.instance.putString("currentVpnId", String.valueOf(vpnServerInfo.getB01()));
            RecyclerView recyclerView = activity.getMBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            // All rows are rebound after the prefs are written and before the activity finishes.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
            // RESULT_OK tells the caller a server was chosen.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
