/*
 * BRV list item that shows a title and an info string, checking that both text views exist before
 * filling them.
 */
package com.zennora.smart_wifi.bean;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ViewBindingUtil;

import com.drake.brv.item.ItemBind;

import com.drake.brv.BindingAdapter;

import app.wifi.Ids;

public final class DetailsBean implements ItemBind {
    private String info;
    private String title;

    public DetailsBean(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        // The info text goes into the Ids.name view and the title into the Ids.wifiName view; if
        // either lookup returns null, the exception names that id.
        View view = holder.itemView;
        int id = Ids.name;
        TextView infoView = (TextView) ViewBindingUtil.findChildViewById(id, view);
        if (infoView != null) {
            id = Ids.wifiName;
            TextView titleView = (TextView) ViewBindingUtil.findChildViewById(id, view);
            if (titleView != null) {
                // The cast requires the row's root view to be a ConstraintLayout, else a
                // ClassCastException is thrown before any text is set.
                ConstraintLayout root = (ConstraintLayout) view;
                titleView.setText(this.title);
                CharSequence infoText = this.info;
                // A null or empty info shows "--", so "" displays as "--" while "5 GHz" displays
                // unchanged.
                if (infoText == null || infoText.length() == 0) {
                    infoView.setText("--");
                } else {
                    infoView.setText(this.info);
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
