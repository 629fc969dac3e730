/*
 * Sets Now as the default order time, reachable from Java through OrderTimeKt.
 */
@file:JvmName("OrderTimeKt")

package com.norbetra.android.core.order

val defaultOrderTime = OrderTime.Now
