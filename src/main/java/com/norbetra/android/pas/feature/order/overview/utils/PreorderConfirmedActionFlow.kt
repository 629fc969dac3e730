/*
 * Holds one payload-free event stream, shared as a single instance within the order scope.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.di.OrderScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow

@Inject
@SingleIn(OrderScope::class)
class PreorderConfirmedActionFlow {
    /**
     * With no replay or buffer, an emit with no collector is dropped.
     */
    val flow = MutableSharedFlow<Unit>()
}
