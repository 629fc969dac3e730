/*
 * Forwards to the wrapped collector only values that are NamedPlaceUpdated; every other value is
 * dropped.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.event.NamedPlaceUpdated
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector<T>(private val downstream: FlowCollector<NamedPlaceUpdated>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null fails this check too.
        if (value is NamedPlaceUpdated) {
            downstream.emit(value)
        }
    }
}
