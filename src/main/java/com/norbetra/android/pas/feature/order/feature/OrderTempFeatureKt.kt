/*
 * Shortcut returning OrderTempFeature.component, so it fails until create runs.
 */
@file:JvmName("OrderTempFeatureKt")

package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.pas.feature.order.di.OrderTempComponent

val component: OrderTempComponent
    get() = OrderTempFeature.component
