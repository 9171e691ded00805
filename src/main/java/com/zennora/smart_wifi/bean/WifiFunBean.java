/*
 * A feature card for a list that holds two image ids, a name, a description, a button label, a
 * FunType and an index for its place in a group. onBind fills the small image, the texts and the
 * button label, then picks a top, middle or bottom background from the index. Callers read funType
 * and image back through the getters; onBind itself draws only smallImg.
 */
package com.zennora.smart_wifi.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ViewBindingUtil;

import com.drake.brv.item.ItemBind;

import com.drake.brv.BindingAdapter;

import app.wifi.Drawables;
import app.wifi.Ids;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiFunBean implements ItemBind {
    private String btnStr;
    private String description;
    private String funName;
    private FunType funType;
    private int image;
    /**
     * Group position read by onBind; only -1, 0 and 1 change the background.
     */
    private int index;
    private int smallImg;

    /**
     * Stores every argument unchecked; index should be -1, 0 or 1 for onBind to set a background.
     */
    public WifiFunBean(int image, int smallImg, String funName, String description, String btnStr, FunType funType, int index) {
        this.image = image;
        this.smallImg = smallImg;
        this.funName = funName;
        this.description = description;
        this.btnStr = btnStr;
        this.funType = funType;
        this.index = index;
    }

    /** A card at the default index -1, the middle of its group. */
    public WifiFunBean(int image, int smallImg, String funName, String description, String btnStr, FunType funType) {
        this(image, smallImg, funName, description, btnStr, funType, -1);
    }

    public final String getBtnStr() {
        return this.btnStr;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFunName() {
        return this.funName;
    }

    public final FunType getFunType() {
        return this.funType;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSmallImg() {
        return this.smallImg;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        View view = holder.itemView;
        // Checks funDescription, funGo, funName and iv in order, and the first null lookup throws
        // with that id; so a row missing iv fails after funName was already found.
        int id = Ids.funDescription;
        TextView descriptionView = (TextView) ViewBindingUtil.findChildViewById(id, view);
        if (descriptionView != null) {
            id = Ids.funGo;
            TextView goView = (TextView) ViewBindingUtil.findChildViewById(id, view);
            if (goView != null) {
                // The cast comes before the remaining lookups, so a root that is not a
                // ConstraintLayout fails even when every child exists.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = Ids.funName;
                TextView nameView = (TextView) ViewBindingUtil.findChildViewById(id, view);
                if (nameView != null) {
                    id = Ids.iv;
                    ImageView imageView = (ImageView) ViewBindingUtil.findChildViewById(id, view);
                    if (imageView != null) {
                        // Only smallImg is drawn; image stays available through getImage.
                        imageView.setImageResource(this.smallImg);
                        nameView.setText(this.funName);
                        descriptionView.setText(this.description);
                        goView.setText(this.btnStr);
                        // -1: middle of a group, 0: first item, 1: last item
                        int position = this.index;
                        // An index of 2 falls through every check and returns with the background
                        // untouched, so a reused view keeps whichever drawable it last had.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFunName(String funName) {
        this.funName = funName;
    }

    public final void setFunType(FunType funType) {
        this.funType = funType;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setSmallImg(int smallImg) {
        this.smallImg = smallImg;
    }

    // Default-arguments constructor: bit 0x40 of the mask selects index -1.
    public WifiFunBean(int image, int smallImg, String funName, String description, String btnStr, FunType funType, int index,
            int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 0x40 with index 0 passes -1, which gives the middle background; other
        // mask bits are ignored here.
        this(image, smallImg, funName, description, btnStr, funType, (defaultsMask & 0x40) != 0 ? -1 : index);
    }
}
