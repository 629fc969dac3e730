/*
 * Shows a one-button alert that reuses the Google Pay unavailable title but swaps in a
 * region-specific message for the general one. Like the other Google Pay dialog it stores no
 * state: OK and dismiss requests both call onDismiss, and the caller hides it.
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
public fun GPayNotAvailableRegionDialog(onDismiss: () -> Unit) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = stringResource(R.string.google_pay_not_available_dialog_title),
        text = stringResource(R.string.google_pay_non_fixed_price_region),
    )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    // The no-op callback means the dialog never closes in the preview.
    GPayNotAvailableRegionDialog(onDismiss = {})
}
