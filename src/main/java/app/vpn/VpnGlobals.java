/*
 * Process-wide mutable state shared by the VPN handlers: the server list fed by
 * ServerListConsumer, the selected server id sent with the handlers' uploadLog calls, and status
 * holders.
 */
package app.vpn;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.strongswan.android.bean.VpnErrorBean;
import org.strongswan.android.bean.VpnServerInfo;

public final class VpnGlobals {
    public static MutableLiveData<List<VpnServerInfo>> serverListLiveData = new MutableLiveData<>();
    public static final MutableLiveData<String> statusLiveData = new MutableLiveData <>();
    public static String currentServer="";
    /**
     * "-1" is the initial id, so logs uploaded before a selection carry it.
     */
    public static String selectedServerId="-1";
    public static VpnErrorBean lastError=new VpnErrorBean ();

}
