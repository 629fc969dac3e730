/*
 * Lists every action the order button can trigger as a closed set, so a when over it can be
 * exhaustive.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.OverviewPriceBase
import java.time.ZonedDateTime

sealed class OrderButtonAction {
    data object OpenDeliveryForm : OrderButtonAction()
    data object CreateTaxiOrder : OrderButtonAction()
    data object Disabled : OrderButtonAction()
    /**
     * Only the preorder action carries data: the chosen date, plus an optional flight number and
     * price.
     */
    data class CreateTaxiPreorder(
        val date: ZonedDateTime,
        val flightNumber: String?,
        val price: OverviewPriceBase?,
    ) : OrderButtonAction()
}
