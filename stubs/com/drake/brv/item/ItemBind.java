// Stand-in for BRV's ItemBind (the BRV library is not served): a list model that binds its own row.
package com.drake.brv.item;

import com.drake.brv.BindingAdapter;

public interface ItemBind {
    void onBind(BindingAdapter.BindingViewHolder holder);
}
