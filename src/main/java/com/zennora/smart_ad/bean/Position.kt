/*
 * Holds one ad slot entry; pos_id and positionId can be reassigned.
 */
package com.zennora.smart_ad.bean

data class Position(
    val ad_type: Int,
    //广告平台
    val adv: String,
    //广告id
    var pos_id: String,
    //比例
    val ratio: Int,
    val type_ratio: Int,
    var positionId: String
)
