/*
 * Maps a flow of offers to their offer ids; each collector starts its own upstream collection, and
 * null offers map to null.
 */
package com.norbetra.android.pas.broadcast.data

import com.norbetra.android.open_api.generated.models.TaxiOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferIdFlow(private val upstream: Flow<TaxiOffer?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(OfferIdFlowCollector(collector))
    }
}
