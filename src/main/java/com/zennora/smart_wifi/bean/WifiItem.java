/*
 * A Wi-Fi network entry for a list row, holding the SSID, description, BSSID, password, capability
 * string, signal level, connection flag and group index. onBind verifies the row's six child views
 * and writes the SSID and the level in dBm. It then styles the status text and icon by isConnect
 * and chooses a top, middle or bottom background from index. The default-arguments constructor
 * lets callers give only the SSID and description, with empty strings, level 0, not connected and
 * index -1 for the rest.
 */
package com.zennora.smart_wifi.bean;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ViewBindingUtil;

import com.drake.brv.item.ItemBind;

import com.drake.brv.BindingAdapter;

import app.wifi.Drawables;
import app.wifi.Images;
import app.wifi.Ids;
import app.wifi.Strings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiItem implements ItemBind {
    /**
     * Stored and returned only; onBind does not display bssid, password, capabilities or desc.
     */
    private String bssid;
    private String capabilities;
    private String desc;
    private int index;
    /**
     * Drives the status color, text and icon in onBind.
     */
    private boolean isConnect;
    /**
     * Passed as the format argument of Strings._dbm; onBind does not clamp or convert it.
     */
    private int level;
    private String password;
    private String ssid;

    /**
     * Stores all eight values as given; index should be -1, 0 or 1 for onBind to set a background.
     */
    public WifiItem(String ssid, String desc, String bssid, String password, String capabilities, int level, boolean isConnect, int index) {
        this.ssid = ssid;
        this.desc = desc;
        this.bssid = bssid;
        this.password = password;
        this.capabilities = capabilities;
        this.level = level;
        this.isConnect = isConnect;
        this.index = index;
    }

    public final String getBssid() {
        return this.bssid;
    }

    public final String getCapabilities() {
        return this.capabilities;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getSsid() {
        return this.ssid;
    }

    public final boolean isConnect() {
        return this.isConnect;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        View view = holder.itemView;
        // Checks back, iconWifi, strong, tv, wifiName and wifiStatus in order; back and tv need
        // only exist, and the exception names the first id whose lookup returned null.
        int id = Ids.back;
        if (((ImageView) ViewBindingUtil.findChildViewById(id, view)) != null) {
            id = Ids.iconWifi;
            ImageView imageView = (ImageView) ViewBindingUtil.findChildViewById(id, view);
            if (imageView != null) {
                id = Ids.strong;
                TextView strengthView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                if (strengthView != null) {
                    id = Ids.tv;
                    if (((TextView) ViewBindingUtil.findChildViewById(id, view)) != null) {
                        // The cast happens mid-sequence, so a root that is not a ConstraintLayout
                        // fails only after the first four views are found.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = Ids.wifiName;
                        TextView nameView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                        if (nameView != null) {
                            id = Ids.wifiStatus;
                            TextView statusView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                            if (statusView != null) {
                                nameView.setText(this.ssid);
                                // For a level of -60, the string resource receives Integer -60 as
                                // its single format argument.
                                strengthView.setText(strengthView.getContext().getString(Strings._dbm, Integer.valueOf(this.level)));
                                // Each branch sets color, text and icon together, so a reused row
                                // never mixes the two states.
                                if (this.isConnect) {
                                    // Connected rows use this six-digit, fully opaque color with
                                    // the selected icon.
                                    statusView.setTextColor(Color.parseColor("#2464FF"));
                                    statusView.setText(statusView.getContext().getString(Strings.connected_wifi));
                                    imageView.setImageResource(Images.wifi_select);
                                } else {
                                    // The eight-digit form is #AARRGGBB, so alpha 0x80 draws this
                                    // color at about half opacity.
                                    statusView.setTextColor(Color.parseColor("#80293F66"));
                                    statusView.setText(statusView.getContext().getString(Strings.no_connected));
                                    imageView.setImageResource(Images.wifi_unselect);
                                }
                                // -1: middle of a group, 0: first item, 1: last item
                                int position = this.index;
                                // Values other than -1, 0 and 1 return without setting a
                                // background, so the view keeps its previous one.
                                if (position != -1) {
                                    if (position != 0) {
                                        if (position == 1) {
                                            constraintLayout.setBackground(constraintLayout.getContext().getDrawable(Drawables.w_12_bottom));
                                            return;
                                        }
                                        return;
                                    }
                                    constraintLayout.setBackground(constraintLayout.getContext().getDrawable(Drawables.w_12_top));
                                    return;
                                }
                                constraintLayout.setBackground(constraintLayout.getContext().getDrawable(Drawables.w_12_center));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public final void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public final void setConnect(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setSsid(String ssid) {
        this.ssid = ssid;
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default.
    public WifiItem(String ssid, String desc, String bssid, String password, String capabilities, int level, boolean isConnect,
            int index, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 4 through 0x80 map to bssid, password, capabilities, level, isConnect and index,
        // and ssid and desc have no default. For example, mask 0xFC yields "", "", "", 0, false
        // and -1 for those six.
        this(ssid, desc, (defaultsMask & 4) != 0 ? "" : bssid, (defaultsMask & 8) != 0 ? "" : password,
                (defaultsMask & 0x10) != 0 ? "" : capabilities, (defaultsMask & 0x20) != 0 ? 0 : level,
                (defaultsMask & 0x40) != 0 ? false : isConnect, (defaultsMask & 0x80) != 0 ? -1 : index);
    }
}
