/*
 * Serializable server entry whose toVpnProfile turns the stored strings into a VpnProfile: b01
 * becomes the numeric id, b02 the name and b03 the gateway, while b04 and b05 go through
 * AesDecryptor together with b07 to give the username and password. The MTU and the type key are
 * fixed for every instance. Each conversion also records the built profile in
 * VpnGlobals.lastError, and clone gives a detached copy.
 */
package org.strongswan.android.bean;

import android.text.TextUtils;

import app.vpn.AesDecryptor;
import app.vpn.VpnGlobals;

import ec.VpnProfile;
import ec.VpnType;

import java.io.Serializable;
import java.util.UUID;

public final class VpnInfo implements Serializable, Cloneable {

    private String uuid;

    private String countryCode = "";

    private String flag = "";

    private final String defaultVpnType = "ikev2-eap";

    private final int mtu = 1400;

    private String b02 = "";

    private String b05 = "";

    private String b07 = "";

    private String b03 = "";

    private String b04 = "";

    private String b01 = "";

    public final VpnProfile toVpnProfile() {
        VpnProfile vp = new VpnProfile();
        // b01 must hold a decimal long, for example "42" gives id 42; with its default empty value
        // parseLong throws NumberFormatException.
        vp.setId(Long.parseLong(this.b01));
        // A null or empty uuid yields a new random UUID on each call, so two conversions of the
        // same bean get different ids; a non-empty uuid must be in UUID form or fromString throws.
        if (TextUtils.isEmpty(this.uuid)) {
            vp.setUUID(UUID.randomUUID());
        } else {
            vp.setUUID(UUID.fromString(this.uuid));
        }
        vp.setName(this.b02);
        vp.setGateway(this.b03);
        vp.setUsername(AesDecryptor.decrypt(this.b04, this.b07));
        vp.setPassword(AesDecryptor.decrypt(this.b05, this.b07));
        vp.setMTU(Integer.valueOf(this.mtu));
        // Type whose key matches the default one, IKEv2 EAP if none does
        VpnType[] values = VpnType.values();
        VpnType vpnType = VpnType.IKEV2_EAP;
        for (int i = 0; i < values.length; i++) {
            if (this.defaultVpnType.equals(values[i].getKey())) {
                vpnType = values[i];
                break;
            }
        }
        vp.setVpnType(vpnType);
        vp.setFlags(0);
        // Replaces the shared lastError with a fresh bean whose request is this profile and whose
        // response is still empty, so every conversion overwrites the previous record.
        VpnErrorBean vpnErrorBean = new VpnErrorBean();
        vpnErrorBean.setRequest(vp);
        VpnGlobals.lastError = vpnErrorBean;
        return vp;
    }

    /**
     * A copy for the connect extras, so later changes to this bean don't reach a delayed reconnect.
     */
    @Override
    public VpnInfo clone() {
        try {
            // A shallow copy is enough here because every field is a String or an int, and the
            // setters replace references rather than changing the objects they point to.
            return (VpnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // Lists b01 to b05 only; b07, uuid, countryCode and flag are left out of the text.
        StringBuilder sb = new StringBuilder();
        sb.append("VpnInfo(");
        sb.append("b01='");
        sb.append(this.b01);
        sb.append("', ");
        sb.append("b02='");
        sb.append(this.b02);
        sb.append("', ");
        sb.append("b03='");
        sb.append(this.b03);
        sb.append("', ");
        sb.append("b04='");
        sb.append(this.b04);
        sb.append("', ");
        sb.append("b05='");
        sb.append(this.b05);
        sb.append("'')");
        return sb.toString();
    }

    public final String getB01() {
        return this.b01;
    }

    public final String getB02() {
        return this.b02;
    }

    public final String getB03() {
        return this.b03;
    }

    public final String getB04() {
        return this.b04;
    }

    public final String getB05() {
        return this.b05;
    }

    public final String getB07() {
        return this.b07;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final void setB01(String b01) {
        this.b01 = b01;
    }

    public final void setB02(String b02) {
        this.b02 = b02;
    }

    public final void setB03(String b03) {
        this.b03 = b03;
    }

    public final void setB04(String b04) {
        this.b04 = b04;
    }

    public final void setB05(String b05) {
        this.b05 = b05;
    }

    public final void setB07(String b07) {
        this.b07 = b07;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }
}
