/*
 * Binds list rows in SuccessActivity, and only rows whose view type is success_head_layout get any
 * work. For such a row it looks up the required child views, fills the embedded card from the
 * activity's getNFun bean and sends its tap to FunItemClickListener.open. It then stores a
 * HeadLayoutBinding on the activity and reads it back to set the icon and text for the page type.
 * If any required view is absent, it throws NullPointerException naming the id it failed to find.
 */
package com.zennora.smartwifi.vpn;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.BindingAdapter;
import com.normalspeed.vpnbooster.R;
import com.zennora.smart_wifi.bean.WifiFunBean;

import app.service.ViewBindingUtil;

import app.ui.binding.FunItemBinding;
import databinding.HeadLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunItemViewCreator extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {

    public final SuccessActivity activity;

    public FunItemViewCreator(SuccessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder baseHolder) {
        Intrinsics.checkNotNullParameter(baseHolder, "$this$onBind");
        // View types here are layout ids, as the binders in this package return, so this matches
        // rows typed by BooleanItemBinder.
        if (baseHolder.getItemViewType() == R.layout.success_head_layout) {
            SuccessActivity successActivity = activity;
            View itemView = baseHolder.itemView;
            // id is reassigned before each lookup so that the throw after the nested checks names
            // the view that was not found.
            int id = R.id.ivPage;
            ImageView imageView = (ImageView) ViewBindingUtil.findChildViewById(id, itemView);
            if (imageView != null) {
                id = R.id.layout1;
                // layout1 is only checked for presence and is not kept.
                if ((RelativeLayout) ViewBindingUtil.findChildViewById(id, itemView) != null) {
                    id = R.id.tjFunLayout;
                    View tjFunLayoutView = ViewBindingUtil.findChildViewById(id, itemView);
                    if (tjFunLayoutView != null) {
                        // Checks that tjFunLayout contains the views FunItemBinding requires, then
                        // fills them from the page's card; a tap opens what the card offers.
                        FunItemBinding.bind(tjFunLayoutView);
                        // The lambda below captures this bean, so a later tap opens this card even
                        // if getNFun would then return another one.
                        WifiFunBean card = successActivity.getNFun();
                        ((ImageView) tjFunLayoutView.findViewById(R.id.funIcon)).setImageResource(card.getImage());
                        ((TextView) tjFunLayoutView.findViewById(R.id.funName)).setText(card.getFunName());
                        ((TextView) tjFunLayoutView.findViewById(R.id.funDes)).setText(card.getDescription());
                        ((TextView) tjFunLayoutView.findViewById(R.id.funBtn)).setText(card.getBtnStr());
                        tjFunLayoutView.setOnClickListener(v -> new FunItemClickListener(successActivity).open(card));
                        id = R.id.tvLinkStatus;
                        TextView textView = (TextView) ViewBindingUtil.findChildViewById(id, itemView);
                        if (textView != null) {
                            // The row root is cast to ConstraintLayout, so a header layout with
                            // any other root type fails with ClassCastException.
                            successActivity.setHeadLayout(new HeadLayoutBinding((ConstraintLayout) itemView, imageView, textView));
                            // The binding is read back from the activity, not taken from the local
                            // value. If getHeadLayout returns null, the icon and status text are
                            // left unchanged.
                            HeadLayoutBinding headLayout = activity.getHeadLayout();
                            if (headLayout != null) {
                                SuccessActivity successActivity2 = activity;
                                // The page type's ordinal selects the icon and text: 0 shows
                                // connected, 1 disconnect and 2 conn_failed. Any other ordinal
                                // leaves the header as inflated.
                                int ordinal = successActivity2.getPageType().ordinal();
                                if (ordinal == 0) {
                                    headLayout.ivPage.setImageResource(R.mipmap.vpn_success);
                                    headLayout.tvLinkStatus.setText(successActivity2.getString(R.string.connected));
                                } else if (ordinal == 1) {
                                    headLayout.ivPage.setImageResource(R.mipmap.vpn_diss);
                                    headLayout.tvLinkStatus.setText(successActivity2.getString(R.string.disconnect));
                                } else if (ordinal == 2) {
                                    headLayout.ivPage.setImageResource(R.mipmap.vpn_error);
                                    headLayout.tvLinkStatus.setText(successActivity2.getString(R.string.conn_failed));
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null. id then holds that view's id, for
            // example tvLinkStatus when only that text view is absent.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Rows of any other view type are returned untouched.
        return Unit.INSTANCE;
    }
}
