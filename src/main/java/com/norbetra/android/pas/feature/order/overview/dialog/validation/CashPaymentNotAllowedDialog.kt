/*
 * Shows an alert dialog telling the user that cash payment is not allowed, with its title, message
 * and single OK button taken from string resources. The OK click and a dismiss request both call
 * the same onDismiss, so the caller owns hiding the dialog.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.components.DialogButton
import com.norbetra.android.feature.order.R

@Composable
internal fun CashPaymentNotAllowedDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            DialogButton(text = stringResource(R.string.common_ok), onClick = onDismiss)
        },
        title = { Text(stringResource(R.string.order_cash_payment_not_allowed_title)) },
        text = { Text(stringResource(R.string.order_cash_payment_not_allowed_message)) },
    )
}

/**
 * Preview with a no-op dismiss, wrapped in PasTheme so the dialog uses the app's styling.
 */
@DayNightPreview
@Composable
private fun Preview() = PasTheme { CashPaymentNotAllowedDialog(onDismiss = {}) }
