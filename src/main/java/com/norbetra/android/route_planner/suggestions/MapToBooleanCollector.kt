/*
 * Emits whether each numeric value is positive after toInt: 3 gives true, 0 or 0.5 gives false.
 */
package com.norbetra.android.route_planner.suggestions

import kotlinx.coroutines.flow.FlowCollector

internal class MapToBooleanCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-number value fails this cast and throws.
        val inputSize = (value as Number).toInt()
        downstream.emit(inputSize > 0)
    }
}
