/*
 * Shows a one-button alert telling the user the order limit is exceeded, using fixed title and
 * message resources. OK and dismiss requests share onDismiss, so the caller owns closing it, and
 * no retry or other action is offered.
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
public fun OrderLimitExceededDialog(
    onDismiss: () -> Unit,
) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = stringResource(R.string.order_limit_exceeded_title),
        text = stringResource(R.string.order_limit_exceeded_message),
    )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    // The no-op callback keeps the preview dialog open after OK.
    OrderLimitExceededDialog(onDismiss = {})
}
