/*
 * Exposes a flow of numbers as a flow of whether each is positive.
 */
package com.norbetra.android.route_planner.suggestions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapToBooleanFlow(private val source: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The source is collected once per collect call.
        source.collect(MapToBooleanCollector<Any?>(collector))
    }
}
