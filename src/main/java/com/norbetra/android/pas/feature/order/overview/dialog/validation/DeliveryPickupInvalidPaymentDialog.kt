/*
 * Shows an alert that the chosen payment type is invalid, with a single OK button. The OK tap and
 * any dismiss request both call the caller's onDismiss, so showing and hiding the dialog is left
 * to the caller.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R

/**
 * Alert dialog informing the user that invalid payment type was specified.
 */
@Composable
fun DeliveryPickupInvalidPaymentDialog(
    onDismiss: () -> Unit
) {
    // Title and message come from fixed string resources, so nothing about the rejected payment is
    // shown.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(R.string.delivery_pickup_error_dialog_invalid_payment_type_title),
        text = stringResource(R.string.delivery_pickup_error_dialog_invalid_payment_type_message)
    )
}


@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    // The callback is empty, so in the preview the dialog does not close on tap.
    DeliveryPickupInvalidPaymentDialog {}
}
