/*
 * Renders an order validation failure as a Compose alert dialog. The title and message are
 * resolved from the error's subtype by two composable helpers. Whether the error is a payment
 * error decides the buttons: payment errors get an Update action when a callback is given plus a
 * Back button, and other errors get a single OK button.
 */
package com.norbetra.android.pas.feature.order.overview.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.utils.getString
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError

@Composable
fun OrderValidationDialog(
    validationError: OrderValidationError.DialogError,
    onUpdate: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    val title = getTitle(validationError)
    val message = getMessage(validationError)
    val isPaymentError = validationError is OrderValidationError.DialogError.PaymentError
    val positiveButtonTextRes = if (isPaymentError) R.string.common_update else R.string.common_ok
    // For non-payment errors both labels are OK, but the confirm button is left out below, so only
    // one OK button shows.
    val negativeButtonTextRes = if (isPaymentError) R.string.common_back else R.string.common_ok

    LtgAlertDialog(
        onDismiss,
        confirmButton = if (isPaymentError && onUpdate != null) {
            LtgDialogButtonConfig(stringResource(positiveButtonTextRes), LtgButtonStyle.Primary, onUpdate)
        } else {
            null
        },
        dismissButton = LtgDialogButtonConfig(stringResource(negativeButtonTextRes), LtgButtonStyle.Secondary, onDismiss),
        title = title,
        text = message,
    )
}

/**
 * All payment error subtypes share one title while getMessage tells them apart; with no else
 * branch, a new subtype needs a branch in both helpers.
 */
@Composable
private fun getTitle(e: OrderValidationError.DialogError) = stringResource(
    when (e) {
        is OrderValidationError.DialogError.PaymentError -> R.string.payment_error_title
        is OrderValidationError.DialogError.DistanceTooShort -> R.string.distance_too_short_title
        is OrderValidationError.DialogError.OrderLimitExceeded -> R.string.order_limit_exceeded_title
        is OrderValidationError.DialogError.SelectedTierIsBusy -> R.string.drivers_are_busy
        is OrderValidationError.DialogError.TierPreorderNotAvailable -> R.string.cant_schedule_ride
    }
)

@Composable
private fun getMessage(e: OrderValidationError.DialogError): String {
    // Two branches return early: the employee-limit text is formatted with the company name, and
    // the invalid-card text comes from the error's own template instead of a resource id.
    val resId = when (e) {
        is OrderValidationError.DialogError.PaymentError.DeliveryInvalidPaymentType -> R.string.delivery_pickup_error_dialog_invalid_payment_type_message
        is OrderValidationError.DialogError.DistanceTooShort -> R.string.distance_too_short_message
        is OrderValidationError.DialogError.PaymentError.EmployeeLimitExhausted -> return stringResource(R.string.payment_profiles_validation_dialog_limit_reached_argS, e.companyName)
        is OrderValidationError.DialogError.PaymentError.GooglePayNoCards -> if (e.isGoogleWalletMissing) {
            R.string.google_pay_wallet_not_installed_dialog
        } else {
            R.string.google_pay_no_card_dialog_message
        }

        is OrderValidationError.DialogError.PaymentError.GooglePayNotAvailable -> R.string.google_pay_not_available_dialog_message
        is OrderValidationError.DialogError.PaymentError.InvalidCard -> return e.message.getString()
        is OrderValidationError.DialogError.OrderLimitExceeded -> R.string.order_limit_exceeded_message
        is OrderValidationError.DialogError.SelectedTierIsBusy -> R.string.select_another_tier_or_later
        is OrderValidationError.DialogError.TierPreorderNotAvailable -> R.string.select_another_service
    }
    return stringResource(resId)
}

@Preview
@Composable
private fun OrderValidationDialogPreview(@PreviewParameter(PreviewErrorProvider::class) e: OrderValidationError.DialogError) {
    // Passes a non-null onUpdate, so payment-error previews show both buttons.
    OrderValidationDialog(e, {}) {}
}
