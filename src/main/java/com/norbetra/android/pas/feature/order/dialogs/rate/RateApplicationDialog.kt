/*
 * Shows a three-button rating prompt and passes every user choice, including dismissing the
 * dialog, to the caller as an Event. The composable keeps no state and decides nothing itself.
 */
package com.norbetra.android.pas.feature.order.dialogs.rate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel.Event

/**
 * Each action sends its own Event: confirm sends Sure, the secondary button sends Later, the
 * neutral button sends Never, and a dismiss request sends Dismiss. The caller can therefore tell
 * all four outcomes apart.
 */
@Composable
fun RateApplicationDialog(onEvent: (Event) -> Unit) = LtgAlertDialog(
    onDismissRequest = { onEvent(Event.Dismiss) },
    title = stringResource(R.string.rate_us_dlg_title),
    text = stringResource(R.string.rate_us_dlg_message),
    confirmButton = LtgDialogButtonConfig(
        text = stringResource(R.string.sure),
        style = LtgButtonStyle.Primary,
        onClick = { onEvent(Event.Sure) }
    ),
    dismissButton = LtgDialogButtonConfig(
        text = stringResource(R.string.next_time),
        style = LtgButtonStyle.Secondary,
        onClick = { onEvent(Event.Later) }
    ),
    neutralButton = LtgDialogButtonConfig(
        text = stringResource(R.string.no_thanks),
        style = LtgButtonStyle.ErrorInverted,
        onClick = { onEvent(Event.Never) }
    )
)

/**
 * The no-op handler lets the dialog render in preview, where the buttons do nothing.
 */
@DayNightPreview
@Composable
private fun PreviewRateApplicationDialog() {
    RateApplicationDialog(onEvent = {})
}
