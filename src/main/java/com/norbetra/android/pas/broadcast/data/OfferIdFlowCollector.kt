/*
 * Forwards each offer downstream as its offerId, or as null when the offer is null.
 */
package com.norbetra.android.pas.broadcast.data

import com.norbetra.android.open_api.generated.models.TaxiOffer
import kotlinx.coroutines.flow.FlowCollector

class OfferIdFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<TaxiOffer?> {
    override suspend fun emit(value: TaxiOffer?) {
        collector.emit(value = value?.offerId)
    }
}
