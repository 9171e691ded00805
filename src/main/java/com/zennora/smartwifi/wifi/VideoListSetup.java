/*
 * Registers how VideoBean models map to view types on a BindingAdapter; PingDelayActivity passes
 * the shared INSTANCE to setup before it sets its video list. If VideoBean is an interface it goes
 * through addInterfaceType with VideoInterfaceTypeMapper. Otherwise VideoTypeMapper is put in
 * typePool under its exact class.
 */
package com.zennora.smartwifi.wifi;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.smart_wifi.bean.VideoBean;

import kotlin.Unit;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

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
