/*
 * Shows an alert that drivers are busy and suggests picking another tier or trying later. Its only
 * button and the dismiss request both call the caller's onDismiss.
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
fun SelectedTierIsBusyDialog(onDismiss: () -> Unit) {
    // Both onDismissRequest and the OK button's onClick use onDismiss, so tapping OK and
    // dismissing outside the dialog have the same effect.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = stringResource(R.string.drivers_are_busy),
        text = stringResource(R.string.select_another_tier_or_later),
    )
}

/**
 * The preview wraps the dialog in AppTheme with an empty callback so it can render without a
 * caller.
 */
@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    SelectedTierIsBusyDialog(onDismiss = {})
}
