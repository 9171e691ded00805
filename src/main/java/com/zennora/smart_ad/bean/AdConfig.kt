/*
 * Holds ad configuration values as strings, with defaults that apply whenever a field is not
 * passed to the constructor; most of them default to "1".
 */
package com.zennora.smart_ad.bean

data class AdConfig(
    val a_240201: String = "1",
    val a_240203: String = "1",
    val a_240207: String = "1",
    val a_240202: String = "0",
    val a_240204: String = "1",
    val a_240205: String = "1",
    val a_240206: String = "1",
    val a_240208: String = "1",
    val a_100209: String = "1",
    val Windows: String = "1",
    val a_240209: String = "1",
    val little_orlittle: String = "100",
    val compelete_ad: String = "100",
    val vpn_control:String ="",
)
