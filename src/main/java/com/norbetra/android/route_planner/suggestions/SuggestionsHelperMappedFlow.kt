/*
 * Presents any upstream flow as a flow of SuggestionsListData.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.suggestions.SuggestionsListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionsHelperMappedFlow<T>(
    private val upstream: Flow<T>,
    private val helper: SuggestionsHelper,
) : Flow<SuggestionsListData> {

    override suspend fun collect(collector: FlowCollector<SuggestionsListData>) {
        // Each collect call starts a new upstream collection with its own mapping collector.
        upstream.collect(SuggestionsHelperMappedCollector(collector, helper))
    }
}
