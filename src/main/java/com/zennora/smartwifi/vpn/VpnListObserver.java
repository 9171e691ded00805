/*
 * Receives server lists for VpnServerActivity and shows them in its RecyclerView, first handing
 * any non-null list to the activity's pingDelay.
 */
package com.zennora.smartwifi.vpn;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import databinding.ActivityVpnServiceBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnServerInfo;

public final class VpnListObserver extends Lambda<Unit> implements Function1<List<VpnServerInfo>, Unit> {

    public final VpnServerActivity activity;

    public VpnListObserver(VpnServerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<VpnServerInfo> vpnServerInfos) {
        // pingDelay runs before setModels and only for a non-null list. A null list still reaches
        // setModels and is passed on as it is.
        if (vpnServerInfos != null) {
            activity.pingDelay(vpnServerInfos);
        }
        RecyclerView recyclerView = activity.getMBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        RecyclerUtilsKt.setModels(recyclerView, vpnServerInfos);
        return Unit.INSTANCE;
    }
}
