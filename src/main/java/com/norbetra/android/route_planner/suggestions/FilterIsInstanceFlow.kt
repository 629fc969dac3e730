/*
 * Exposes any flow as a flow of only its NamedPlaceUpdated values.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.event.NamedPlaceUpdated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceFlow(private val source: Flow<*>) : Flow<NamedPlaceUpdated> {
    override suspend fun collect(collector: FlowCollector<NamedPlaceUpdated>) {
        // Each collect re-collects the source through a new filtering collector.
        source.collect(FilterIsInstanceCollector<Any?>(collector))
    }
}
