/*
 * Kinds of feature a card can represent, held by WifiFunBean.
 */
package com.zennora.smart_wifi.bean;

public enum FunType {
    VPN,
    NEAR_BY,
    WIFI_CHECK,
    VIDEO_SPEED,
    LIVE_SPEED
}
