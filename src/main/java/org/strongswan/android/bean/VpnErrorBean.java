/*
 * Mutable pair of a VpnProfile request and a String response; request stays null and response
 * stays empty until their setters run.
 */
package org.strongswan.android.bean;

import ec.VpnProfile;

public final class VpnErrorBean {

    private VpnProfile request;

    private String response = "";

    public final VpnProfile getRequest() {
        return this.request;
    }

    public final String getResponse() {
        return this.response;
    }

    public final void setRequest(VpnProfile vpnProfile) {
        this.request = vpnProfile;
    }

    public final void setResponse(String response) {
        this.response = response;
    }
}
