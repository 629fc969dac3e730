package com.norbetra.android.core.utils

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.open_api.generated.models.PriceOffer
import com.norbetra.android.open_api.generated.models.PriceOfferKind
import com.norbetra.android.open_api.generated.models.TaxiTierOverviewData

/**
 * The tier's price offer for the given order time: the pre-order offer for a scheduled date, the
 * immediate one otherwise; null when the tier has no such offer.
 */
fun TaxiTierOverviewData.getPriceOffer(orderTime: OrderTime): PriceOffer? {
    val kind = if (orderTime is OrderTime.Date) PriceOfferKind.TAXI_PRE_ORDER else PriceOfferKind.TAXI_IMMEDIATE
    return priceOffers.firstOrNull { it.kind == kind }
}
