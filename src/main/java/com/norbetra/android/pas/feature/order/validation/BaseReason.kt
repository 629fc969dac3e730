/*
 * Sealed set of general order-validation failures usable as an InvalidReason; only InvalidCard
 * carries data.
 */
package com.norbetra.android.pas.feature.order.validation

import com.norbetra.android.open_api.generated.models.CardStatus

sealed class BaseReason : InvalidReason {

    object UnsupportedCountry : BaseReason()
    object UnavailablePaymentMethod : BaseReason()
    /**
     * Holds the payer id and that card's status.
     */
    data class InvalidCard(val uiModel: UiModel) : BaseReason() {
        data class UiModel(val payerId: String, val status: CardStatus)
    }

    object RequiredProjectCode : BaseReason()
}
