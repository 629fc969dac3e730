/*
 * Models, as a sealed set that a when can cover exhaustively, the validation dialogs for an order
 * overview; the objects carry no data, while the classes carry string resource ids and callbacks
 * to invoke.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.annotation.StringRes

sealed interface ValidationDialog {
    data object SelectedTierIsBusy : ValidationDialog
    data object OrderLimitExceeded : ValidationDialog
    data object TierPreorderNotAvailable : ValidationDialog
    data object DistanceTooShort : ValidationDialog
    data object DeliveryInvalidPaymentType : ValidationDialog
    data object GooglePayNotAvailableForRegion : ValidationDialog
    /**
     * Data class equality includes both lambdas, so two instances built with new lambda objects
     * compare unequal even when the ids match.
     */
    data class InvalidCard(
        @StringRes val titleId: Int,
        @StringRes val bodyId: Int,
        val onUpdateCard: () -> Unit,
        val onPayWithCash: () -> Unit,
    ) : ValidationDialog

    data object GooglePayNotAvailable : ValidationDialog
    data class GooglePayNoCards(val isGoogleWalletMissing: Boolean) : ValidationDialog

    data class EmployeeLimitExhausted(
        @StringRes val titleId: Int,
        val onConfirm: () -> Unit,
    ) : ValidationDialog
}
