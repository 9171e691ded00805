/*
 * A record with a time, a type, down and up speeds and a Wi-Fi name that binds itself into a BRV
 * list row. Setters fill the fields before binding. onBind checks that every required child view
 * exists, then writes the type icon, the two-line timestamp, both speeds and the name into their
 * views. Until set, the speeds and time are zero, type is 0 and wifiName is empty.
 */
package com.zennora.smart_wifi.bean;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.SpeedFormatter;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ViewBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.drake.brv.BindingAdapter;
import com.drake.brv.item.ItemBind;

import base.BaseApplication;
import app.wifi.Images;
import app.wifi.Ids;

public final class HistoryBean implements ItemBind {
    private long downSpeed;
    /**
     * Epoch milliseconds, passed straight to new Date in onBind.
     */
    private long time;
    private int type;
    private long upSpeed;
    /**
     * Starts empty so the name view gets "" rather than null when no name was set.
     */
    private String wifiName = "";

    public final long getDownSpeed() {
        return this.downSpeed;
    }

    public final long getTime() {
        return this.time;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUpSpeed() {
        return this.upSpeed;
    }

    public final String getWifiName() {
        return this.wifiName;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        View view = holder.itemView;
        // Views are checked in the order downSize, historyType, iv_down, iv_up, name, time,
        // upSize; iv_down and iv_up only need to exist, and the exception reports the first id
        // whose lookup returned null.
        int id = Ids.downSize;
        TextView downView = (TextView) ViewBindingUtil.findChildViewById(id, view);
        if (downView != null) {
            id = Ids.historyType;
            ImageView typeView = (ImageView) ViewBindingUtil.findChildViewById(id, view);
            if (typeView != null) {
                id = Ids.iv_down;
                if (((ImageView) ViewBindingUtil.findChildViewById(id, view)) != null) {
                    id = Ids.iv_up;
                    if (((ImageView) ViewBindingUtil.findChildViewById(id, view)) != null) {
                        id = Ids.name;
                        TextView nameView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                        if (nameView != null) {
                            id = Ids.time;
                            TextView timeView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                            if (timeView != null) {
                                id = Ids.upSize;
                                TextView upView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                                if (upView != null) {
                                    // The cast requires the row root to be a ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Type 0 gets the data icon; every other value, negatives
                                    // included, gets the Wi-Fi history icon.
                                    if (this.type == 0) {
                                        typeView.setImageResource(Images.icon_data);
                                    } else {
                                        typeView.setImageResource(Images.icon_history_wifi);
                                    }
                                    Application application = BaseApplication.instance;
                                    long timeMillis = this.time;
                                    // A fresh formatter on each bind uses the default locale and
                                    // time zone; for example, time 0 in a UTC zone formats as
                                    // 1970-01-01 00:00:00.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String format = simpleDateFormat.format(new Date(timeMillis));
                                    // Replacing the single space puts the date and the clock time
                                    // on separate lines.
                                    timeView.setText(format.replace(" ", "\n"));
                                    long down = this.downSpeed;
                                    // Zero or negative speeds skip splitSpeed and show "0.0 B/s"
                                    // directly.
                                    if (down > 0) {
                                        String[] downParts = SpeedFormatter.splitSpeed(down);
                                        // The two parts are joined with no separator; a result of
                                        // any other length leaves the text unchanged.
                                        if (downParts.length == 2) {
                                            downView.setText(downParts[0] + downParts[1]);
                                        }
                                    } else {
                                        downView.setText("0.0 B/s");
                                    }
                                    long up = this.upSpeed;
                                    // The up speed follows the same rules as the down speed.
                                    if (up > 0) {
                                        String[] upParts = SpeedFormatter.splitSpeed(up);
                                        if (upParts.length == 2) {
                                            upView.setText(upParts[0] + upParts[1]);
                                        }
                                    } else {
                                        upView.setText("0.0 B/s");
                                    }
                                    nameView.setText(this.wifiName);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setDownSpeed(long downSpeed) {
        this.downSpeed = downSpeed;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpSpeed(long upSpeed) {
        this.upSpeed = upSpeed;
    }

    public final void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
