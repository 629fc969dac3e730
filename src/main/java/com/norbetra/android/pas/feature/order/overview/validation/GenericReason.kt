package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.open_api.generated.models.CardStatus

/**
 * Implements all three reason interfaces, so any of these cases can be reported by taxi, courier
 * and preorder validation alike.
 */
sealed interface GenericReason : TaxiReason, CourierReason, PreorderReason {

    data object GooglePayNotAvailable : GenericReason

    data object GooglePayNotAvailableForRegion : GenericReason

    data class GooglePayNoCards(
        val isGoogleWalletMissing: Boolean,
    ) : GenericReason

    data class InvalidCard(
        val payerId: String,
        val status: CardStatus,
    ) : GenericReason

    /**
     * The employee's limit has been exhausted.
     */
    data object EmployeeLimitExhausted : GenericReason

    /**
     * The distance of the order is too short.
     */
    data object DistanceTooShort : GenericReason
}
