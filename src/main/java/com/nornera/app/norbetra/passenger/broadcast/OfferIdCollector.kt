/*
 * Wraps a string collector so it accepts taxi offers, emitting each offer's offerId, or null for a
 * null offer.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.open_api.generated.models.TaxiOffer

import kotlinx.coroutines.flow.FlowCollector

class OfferIdCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<TaxiOffer?> {
    override suspend fun emit(offer: TaxiOffer?) {
        collector.emit(offer?.offerId)
    }
}
