/*
 * Declares how an order screen exposes at most one validation dialog at a time and accepts its
 * dismissal. The current ValidationDialog variant is read from a StateFlow, and some variants
 * carry Int ids and button callbacks.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow

interface OrderValidationDialogsContract {
    /**
     * Null means no dialog is shown. StateFlow skips a value equal to the current one, so posting
     * the same data object again emits nothing.
     */
    val validationDialog: StateFlow<ValidationDialog?>

    fun onDismissValidationDialog()

    /**
     * Sealed, so a when over these variants can be exhaustive, and adding a variant forces each
     * such when to handle it.
     */
    sealed interface ValidationDialog {
        // The lambdas take part in data-class equality, so two InvalidCard values with the same
        // ids but different lambda instances are unequal.
        @Stable
        data class InvalidCard(
            val titleId: Int,
            val bodyId: Int,
            val onUpdateCard: () -> Unit,
            val onPayWithCash: () -> Unit,
        ) : ValidationDialog

        @Stable
        data class GooglePayNoCards(val isGoogleWalletMissing: Boolean) : ValidationDialog

        @Stable
        data object GooglePayNotAvailable : ValidationDialog

        @Stable
        data object GooglePayNotAvailableForRegion : ValidationDialog

        @Stable
        data object DistanceTooShort : ValidationDialog

        @Stable
        data object DeliveryInvalidPaymentType : ValidationDialog

        @Stable
        data class EmployeeLimitExhausted(val titleId: Int, val onConfirm: () -> Unit) : ValidationDialog

        @Stable
        data object TierPreorderNotAvailable : ValidationDialog

        @Stable
        data class PreorderInNearFuture(val preorderAt: String, val onConfirm: () -> Unit) : ValidationDialog

        @Stable
        data object CashPaymentNotAllowed : ValidationDialog

        @Stable
        data object SelectedTierIsBusy : ValidationDialog

        @Stable
        data object PreorderInProcess : ValidationDialog

        @Stable
        data object OrderLimitExceeded : ValidationDialog

    }
}
