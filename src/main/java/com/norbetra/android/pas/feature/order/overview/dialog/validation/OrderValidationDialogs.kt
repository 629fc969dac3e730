/*
 * Picks the alert dialog to show for a ValidationDialog value and hands every branch the same
 * onDismiss callback. Cases that are plain objects need only that callback. Cases that carry data
 * also pass their own fields, such as string resource ids or action callbacks, straight through to
 * the dialog they draw.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable

@Composable
fun OrderValidationDialogs(
    dialog: ValidationDialog,
    onDismiss: () -> Unit,
) {
    when (dialog) {
        ValidationDialog.DeliveryInvalidPaymentType -> {
            DeliveryPickupInvalidPaymentDialog(onDismiss)
        }
        ValidationDialog.SelectedTierIsBusy -> {
            SelectedTierIsBusyDialog(onDismiss)
        }
        ValidationDialog.TierPreorderNotAvailable -> {
            TierPreorderNotAvailableDialog(onDismiss)
        }
        ValidationDialog.OrderLimitExceeded -> {
            OrderLimitExceededDialog(onDismiss)
        }
        ValidationDialog.DistanceTooShort -> {
            DistanceTooShortDialog(onDismiss)
        }
        ValidationDialog.GooglePayNotAvailable -> {
            GPayNotAvailableDialog(onDismiss)
        }
        ValidationDialog.GooglePayNotAvailableForRegion -> {
            GPayNotAvailableRegionDialog(onDismiss)
        }
        is ValidationDialog.GooglePayNoCards -> {
            // The isGoogleWalletMissing flag from this case is passed on, so one dialog can cover
            // both the missing-wallet and the empty-wallet situation.
            GPayNoCardsDialog(dialog.isGoogleWalletMissing, onDismiss)
        }
        is ValidationDialog.InvalidCard -> {
            // The update-card and pay-with-cash actions come from the dialog value itself, while
            // closing still goes through the shared onDismiss.
            InvalidCardDialog(
                title = dialog.titleId,
                message = dialog.bodyId,
                onUpdateCard = dialog.onUpdateCard,
                onPayWithCash = dialog.onPayWithCash,
                onDismiss = onDismiss,
            )
        }
        is ValidationDialog.EmployeeLimitExhausted -> {
            // The confirm action travels inside the EmployeeLimitExhausted value, and only
            // dismissal uses the caller's callback.
            EmployeeLimitExhaustedDialog(
                titleRes = dialog.titleId,
                onConfirm = dialog.onConfirm,
                onDismiss = onDismiss,
            )
        }
    }
}
