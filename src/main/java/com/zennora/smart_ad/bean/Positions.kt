/*
 * Groups three lists of Position entries with a mutable order_config value.
 */
package com.zennora.smart_ad.bean

data class Positions(val position: List<Position>, val gg: List<Position>, val fb: List<Position>, var order_config: Int)
