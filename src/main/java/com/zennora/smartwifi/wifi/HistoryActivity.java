/*
 * Shows stored history records in a linear list headed by an ad row, and refreshes it whenever the
 * observed history changes. getViewBinding inflates activity_history and checks its required
 * children. initView then wires the back button, registers two row types on the list's
 * BindingAdapter, adds one Boolean.TRUE header and subscribes to the DAO's LiveData. Each emitted
 * list replaces the adapter's models, while the header added once in initView stays in front of
 * them.
 */
package com.zennora.smartwifi.wifi;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.service.ViewBindingUtil;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_wifi.bean.HistoryBean;
import com.zennora.smart_wifi.db.RoomDB;

import app.wifi.fragment.WifiFragmentObserver;

import com.drake.brv.utils.RecyclerUtilsKt;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.history.HistoryDao;
import app.history.HistoryDatabase;

import com.drake.brv.BindingAdapter;

import app.ui.binding.ConstraintListBinding;

public final class HistoryActivity extends BaseActivity<ConstraintListBinding> {

    /**
     * Resolved when the activity instance is constructed, so the lazy database is created at that
     * point if nothing has created it yet.
     */
    private HistoryDao dao = ((RoomDB) HistoryDatabase.databaseLazy.getValue()).historyDao();

    @Override
    public void initData() {
    }

    @Override
    public ConstraintListBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // id always names the view about to be looked up, so when a lookup returns null the
        // exception below reports that exact resource name.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindingUtil.findChildViewById(R.id.back, view);
        if (back != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindingUtil.findChildViewById(R.id.recyclerView, view);
            if (recyclerView != null) {
                return new ConstraintListBinding((ConstraintLayout) view, back, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        try {
            getMBinding().imageView.setOnClickListener(v -> {
                finish();
            });
            final RecyclerView recyclerView = getMBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            RecyclerUtilsKt.linear(recyclerView);
            // Runs once inside setup with the adapter as receiver. It maps HistoryBean rows
            // through HistoryTypeMapper and Boolean rows to ad_head_layout, then installs
            // HistoryItemBinder as the bind callback.
            final class SetupBlock extends Lambda implements Function2 {
                SetupBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object receiver, Object view) {
                    BindingAdapter setup = (BindingAdapter) receiver;
                    RecyclerView it = (RecyclerView) view;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Interface types go through addInterfaceType, which matches implementations;
                    // other types go into typePool keyed by their exact class.
                    if (Modifier.isInterface(HistoryBean.class.getModifiers())) {
                        setup.addInterfaceType(HistoryBean.class, new HistoryTypeMapper());
                    } else {
                        setup.typePool.put(HistoryBean.class, new HistoryTypeMapper());
                    }
                    // the Boolean model is the ad header row
                    if (Modifier.isInterface(Boolean.class.getModifiers())) {
                        setup.addInterfaceType(Boolean.class, AdHeadTypeMapper.INSTANCE);
                    } else {
                        setup.typePool.put(Boolean.class, AdHeadTypeMapper.INSTANCE);
                    }
                    setup.onBind = new HistoryItemBinder(HistoryActivity.this);
                    return Unit.INSTANCE;
                }
            }
            RecyclerUtilsKt.setup(recyclerView, new SetupBlock());
            final RecyclerView headerRecyclerView = getMBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(headerRecyclerView, "mBinding.recyclerView");
            // Added after setup so the adapter exists; this header row is the Boolean model that
            // AdHeadTypeMapper maps to the ad layout.
            RecyclerUtilsKt.getBindingAdapter(headerRecyclerView).addHeader(Boolean.TRUE);
            LiveData historyData = dao.observeAll();
            final class HistoryListObserver extends Lambda implements Function1 {
                HistoryListObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    List list = (List) value;
                    // A null emission is skipped, leaving the rows already shown.
                    if (list != null) {
                        RecyclerView targetView = HistoryActivity.this.getMBinding().recyclerView;
                        Intrinsics.checkNotNullExpressionValue(targetView, "mBinding.recyclerView");
                        // Each emission is copied into a new ArrayList and handed over as the full
                        // set of models.
                        RecyclerUtilsKt.setModels(targetView, new ArrayList<>(list));
                    }
                    return Unit.INSTANCE;
                }
            }
            final Function1 historyListObserver = new HistoryListObserver();
            // Observed with this activity as owner, so updates arrive only while it is at least
            // started and the observer is dropped on destroy.
            historyData.observe(this, new WifiFragmentObserver(historyListObserver));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
