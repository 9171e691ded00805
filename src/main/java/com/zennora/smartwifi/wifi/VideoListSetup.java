package com.zennora.smartwifi.wifi;

import aa.VideoInterfaceTypeMapper;
import aa.VideoTypeMapper;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.smart_wifi.bean.VideoBean;

import app.vpn.core.Unit;

import java.lang.reflect.Modifier;

import ra.Function2;

import sa.Intrinsics;
import sa.Lambda;

import w3.BindingAdapter;

/**
 * Setup block for the speed list. It registers VideoBean's layout mapper, and VideoBean's own
 * modifiers decide whether the interface path or the concrete path is used. It keeps no state, so
 * one shared instance is enough.
 */
public final class VideoListSetup extends Lambda implements Function2 {
    public static final VideoListSetup INSTANCE = new VideoListSetup();

    public VideoListSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object view) {
        BindingAdapter adapter = (BindingAdapter) receiver;
        RecyclerView recyclerView = (RecyclerView) view;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        if (Modifier.isInterface(VideoBean.class.getModifiers())) {
            adapter.addInterfaceType(VideoBean.class, new VideoInterfaceTypeMapper());
        } else {
            adapter.typePool.put(VideoBean.class, new VideoTypeMapper());
        }
        return Unit.INSTANCE;
    }
}
