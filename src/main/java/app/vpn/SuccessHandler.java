/*
 * Success handler for a VPN info request. It copies getB04, getB05 and getB07 into the fragment's
 * userName, password and profileName, then asks the fragment to connect to that server with the
 * reconnect flag given at setup.
 */
package app.vpn;

import org.strongswan.android.bean.VpnInfo;

import androidx.viewbinding.ViewBinding;
import config.DebugFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class SuccessHandler extends Lambda implements Function1 {
    public final BaseVpnFragment<ViewBinding> fragment;
    public final boolean reconnect;

    public SuccessHandler(BaseVpnFragment<ViewBinding> baseFragment, boolean reconnect) {
        super(1);
        this.fragment = baseFragment;
        this.reconnect = reconnect;
    }

    @Override
    public final Object invoke(Object result) {
        VpnInfo vpnInfo = (VpnInfo) result;
        // A null result is ignored, leaving the fragment's fields and connection untouched.
        if (vpnInfo != null) {
            BaseVpnFragment<ViewBinding> baseFragment = this.fragment;
            boolean reconnect = this.reconnect;
            String message = "initView:   VPN info " + vpnInfo;
            if (DebugFlags.isDebug) {
                Logger.log("log: -- 日志 --  ", message, "aaa");
            }
            // These fields are set before connectToServer runs, so they already hold this server's
            // values when it is called.
            baseFragment.userName = vpnInfo.getB04();
            baseFragment.password = vpnInfo.getB05();
            baseFragment.profileName = vpnInfo.getB07();
            baseFragment.connectToServer(vpnInfo, reconnect);
        }
        return Unit.INSTANCE;
    }
}
