/*
 * Shortcut that reads OrderFeature.component on every access, keeping no copy.
 */
@file:JvmName("OrderFeatureKt")

package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.pas.feature.order.di.OrderComponent

val component: OrderComponent
    get() = OrderFeature.component
