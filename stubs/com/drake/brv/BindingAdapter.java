// Stand-in for BRV's BindingAdapter (the BRV library is not served): the list adapter and the
// holder of one bound row.
package com.drake.brv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BindingAdapter {

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        private Object model;

        public BindingViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <M> M getModel() {
            return (M) model;
        }
    }
}
