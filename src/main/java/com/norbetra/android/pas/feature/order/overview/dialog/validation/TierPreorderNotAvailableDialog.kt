/*
 * Shows an alert that the ride cannot be scheduled and suggests choosing another service. It has
 * no other action, so its single button just closes it.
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
fun TierPreorderNotAvailableDialog(onDismiss: () -> Unit) {
    // onDismiss serves as both the dismiss request and the OK click, so the caller sees one close
    // event whichever path the user takes.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = stringResource(R.string.cant_schedule_ride),
        text = stringResource(R.string.select_another_service),
    )
}

/**
 * The preview passes an empty onDismiss inside AppTheme, so nothing happens when its button is
 * tapped.
 */
@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    TierPreorderNotAvailableDialog(onDismiss = {})
}
