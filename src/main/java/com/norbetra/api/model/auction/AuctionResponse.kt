/*
 * Bundles an optional auction and taxi order with a required, possibly empty, list of offers.
 */
package com.norbetra.api.model.auction

import com.norbetra.api.model.taxi.auction.PasOffer
import com.norbetra.api.model.taxi.order.PasTaxiOrder

data class AuctionResponse(

  val auction: Auction? = null,

  val taxiOrder: PasTaxiOrder? = null,

  val offers: List<PasOffer>,

)
