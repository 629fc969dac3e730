/*
 * Shows a one-button alert saying Google Pay is not available. It keeps no shown or hidden state:
 * OK and any dismiss request both call onDismiss, so the caller must stop composing it there.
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

@Composable
public fun GPayNotAvailableDialog(onDismiss: () -> Unit) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = stringResource(R.string.google_pay_not_available_dialog_title),
        text = stringResource(R.string.google_pay_not_available_dialog_message),
    )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    // With a no-op callback the preview dialog stays open after OK is tapped.
    GPayNotAvailableDialog(onDismiss = {})
}
