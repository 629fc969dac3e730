/*
 * Turns a taxi offer flow into a flow of offer ids by collecting the source through
 * OfferIdCollector on every collect; values are not deduplicated.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.open_api.generated.models.TaxiOffer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferIdFlow(
    private val source: Flow<TaxiOffer?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(OfferIdCollector(collector))
    }
}
