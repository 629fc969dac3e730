/*
 * Shows a two-choice dialog for a card that can't be used, letting the user update the card or pay
 * with cash. Title and message arrive as string resource IDs, so one dialog serves different card
 * problems; the preview uses the limit texts.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R

@Composable
public fun InvalidCardDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    onUpdateCard: () -> Unit,
    onPayWithCash: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A dismiss request outside the buttons only calls onDismiss, so neither the update nor the
    // cash action runs.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        type = LtgAlertDialogType.VERTICAL,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.invalid_card_update_card),
            style = LtgButtonStyle.Primary,
            onClick = {
                onDismiss()
                onUpdateCard()
            },
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.invalid_card_pay_with_cash),
            style = LtgButtonStyle.Secondary,
            onClick = {
                onDismiss()
                onPayWithCash()
            },
        ),
        title = stringResource(title),
        text = stringResource(message),
    )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    InvalidCardDialog(
        title = R.string.invalid_card_limit_dialog_title,
        message = R.string.invalid_card_limit_dialog_message,
        onUpdateCard = {},
        onPayWithCash = {},
        onDismiss = {},
    )
}
