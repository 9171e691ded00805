/*
 * Popup view built on XPopup's BasePopupView that inflates R.layout.loading_layout and keeps an
 * integer type that callers can set and read back.
 */
package com.zennora.smart_base.view;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopLoading extends BasePopupView {
    /**
     * Only stored and returned here; the layout choice does not depend on it.
     */
    private int type;

    public PopLoading(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.loading_layout;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Default-arguments constructor: bit 2 of the mask selects type 1.
    public PopLoading(Context context, int type, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 with type 5 gives type 1, while mask 0 keeps 5.
        this(context, (defaultsMask & 2) != 0 ? 1 : type);
    }

    public final void setType(int type) {
        this.type = type;
    }
}
