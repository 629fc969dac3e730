/*
 * Shows an alert that the trip distance is too short, with a single OK button. The OK tap and any
 * dismiss request both call onDismiss, which leaves visibility to the caller.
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
 * Alert dialog informing the user that his travel distance is too short to be valid.
 */
@Composable
fun DistanceTooShortDialog(onDismiss: () -> Unit) {
    // The text is fixed, so the dialog shows no actual distance or limit.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(R.string.distance_too_short_title),
        text = stringResource(R.string.distance_too_short_message)
    )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    // The callback is empty, so in the preview the dialog stays open after OK is tapped.
    DistanceTooShortDialog {}
}
