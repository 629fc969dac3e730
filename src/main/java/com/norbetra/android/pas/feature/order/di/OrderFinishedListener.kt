/*
 * Provides one listener per OrderScope through Metro injection, typed to OrderOutputEvent, with
 * all behaviour inherited from BaseFeatureFinishedListener.
 */
package com.norbetra.android.pas.feature.order.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(OrderScope::class)
class OrderFinishedListener : BaseFeatureFinishedListener<OrderOutputEvent>()
