/*
 * List-item model for a server row, filled in by the BindingAdapter through onBind. onBind first
 * checks that every required child view exists, then sets the speed icon and delay text from b05,
 * loads the b04 image through Coil, and marks the row selected when b01 matches the vpn id stored
 * in AppPrefs. ping refreshes b05, which the row shows on its next bind. Selection comes from the
 * preferences, not from the isSelect field.
 */
package org.strongswan.android.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import app.service.ViewBindingUtil;

import com.normalspeed.vpnbooster.R;

import com.drake.brv.BindingAdapter;
import com.drake.brv.item.ItemBind;


import network.PingKt;
import prefs.AppPrefs;



public final class VpnServerInfo extends BaseObservable implements ItemBind {

    /**
     * Delay in ms, written by ping or setB05 and read by onBind for the speed icon and the delay
     * text.
     */
    private int b05;

    private String b03 = "";

    private String b04 = "";

    /**
     * Starts at -1 until setIndex assigns a position.
     */
    private int index = -1;

    private boolean isSelect;

    /**
     * Compared with the vpn id taken from AppPrefs to decide which select icon the row shows.
     */
    private int b01;

    private String countryCode = "";

    private String ipAddr = "";

    private String b02 = "";

    private String serverName = "";

    private int status;

    private int type;

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        View itemView = holder.itemView;
        // Id of the view being looked up, reported if that view is missing
        int id = R.id.delayTime;
        TextView delayTime = (TextView) ViewBindingUtil.findChildViewById(id, itemView);
        // Lookups run in a fixed order and stop at the first missing view; iconAd, layout and
        // title are only checked for presence and are not used afterward.
        if (delayTime != null) {
            id = R.id.iconAd;
            if ((ImageView) ViewBindingUtil.findChildViewById(id, itemView) != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewBindingUtil.findChildViewById(id, itemView);
                if (image != null) {
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    id = R.id.ivSelect;
                    ImageView ivSelect = (ImageView) ViewBindingUtil.findChildViewById(id, itemView);
                    if (ivSelect != null) {
                        id = R.id.ivSpeed;
                        ImageView ivSpeed = (ImageView) ViewBindingUtil.findChildViewById(id, itemView);
                        if (ivSpeed != null) {
                            id = R.id.layout;
                            if ((RelativeLayout) ViewBindingUtil.findChildViewById(id, itemView) != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewBindingUtil.findChildViewById(id, itemView);
                                if (name != null) {
                                    id = R.id.title;
                                    if ((TextView) ViewBindingUtil.findChildViewById(id, itemView) != null) {
                                        int delay = this.b05;
                                        // Buckets by delay: 1–100 gives delay4, 101–200 delay3,
                                        // 201–300 delay2, and anything else, including 0 or over
                                        // 300, gives delay1. For example, b05 = 150 picks delay3
                                        // and b05 = 0 picks delay1.
                                        if (1 <= delay && delay < 101) {
                                            ivSpeed.setImageResource(R.drawable.delay4);
                                        } else {
                                            if (101 <= delay && delay < 201) {
                                                ivSpeed.setImageResource(R.drawable.delay3);
                                            } else {
                                                if (201 <= delay && delay < 301) {
                                                    ivSpeed.setImageResource(R.drawable.delay2);
                                                } else {
                                                    ivSpeed.setImageResource(R.drawable.delay1);
                                                }
                                            }
                                        }
                                        // The text is always set, so a server with b05 of 0 reads
                                        // "0 ms".
                                        delayTime.setText(this.b05 + " ms");
                                        String icon = this.b04;
                                        // Loads b04 as Coil request data into the image view with
                                        // a circle crop; the default icon shows while loading and
                                        // stays in place if the load fails.
                                        ImageLoader loader = Coil.imageLoader(image.getContext());
                                        ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
                                        builder.data(icon);
                                        builder.target(image);
                                        builder.transformations(new CircleCropTransformation());
                                        int defaultIcon = R.drawable.icon_default_image;
                                        builder.placeholder(defaultIcon);
                                        builder.error(defaultIcon);
                                        loader.enqueue(builder.build());
                                        name.setText(this.b03);
                                        // A stored vpnId of 0, which is also the default when the
                                        // key is absent, sends the lookup to currentVpnId; that
                                        // value is kept as a string and parsed here, so a
                                        // non-numeric value throws NumberFormatException.
                                        int vpnId = AppPrefs.Holder.instance.getInt(0, "vpnId");
                                        String currentVpnId = AppPrefs.Holder.instance.preferences().getString("currentVpnId", "0");
                                        if (vpnId == 0) {
                                            vpnId = Integer.parseInt(currentVpnId);
                                        }
                                        if (vpnId == this.b01) {
                                            ivSelect.setVisibility(View.VISIBLE);
                                            ivSelect.setImageResource(R.drawable.vpn_select);
                                            // Reads the preference again because the local vpnId
                                            // may now hold the fallback value; only when the
                                            // stored value is 0 does the matching row get the auto
                                            // string instead of b03.
                                            if (AppPrefs.Holder.instance.getInt(0, "vpnId") == 0) {
                                                name.setText(name.getContext().getString(R.string.auto));
                                            } else {
                                                name.setText(this.b03);
                                            }
                                        } else {
                                            // The select icon stays visible in both branches and
                                            // only its image differs, which resets rows the
                                            // adapter reuses from a selected item.
                                            ivSelect.setVisibility(View.VISIBLE);
                                            ivSelect.setImageResource(R.drawable.vpn_unselect);
                                        }
                                        // Returning here skips the throw below, which is reached
                                        // only when one of the required view lookups returned
                                        // null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names that view's resource; for
        // example, it names the name view when only that view is missing.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Measures this server's delay (ms, 0 when it doesn't answer) into b05.
     */
    public final void ping() {
        this.b05 = PingKt.measurePing("http://" + this.ipAddr + "/");
    }

    public final int getB01() {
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

    public final int getB05() {
        return this.b05;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getIpAddr() {
        return this.ipAddr;
    }

    public final String getServerName() {
        return this.serverName;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setB01(int b01) {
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

    public final void setB05(int b05) {
        this.b05 = b05;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
