/*
 * Renders a vertical alert dialog from UiData with an optional confirm button, an optional neutral
 * button and a close button that calls onDismiss. The close button fills the confirm slot when no
 * confirm button is given and otherwise goes in the dismiss slot, so it is shown once in either
 * case. A preview renders it inside AppTheme with sample data.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContract.ButtonData
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContract.UiData
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun RideAlertDialog(data: UiData, onDismiss: () -> Unit) {
    // Built in every case because it is used either as the confirm button or as the dismiss
    // button, and its click runs the same onDismiss as a dismiss request.
    val closeButton = LtgDialogButtonConfig(
        text = stringResource(R.string.common_close),
        style = LtgButtonStyle.Secondary,
        onClick = onDismiss
    )
    // This null check decides both which button fills the confirm slot and whether the close
    // button is also passed as dismissButton below.
    val confirmButton = data.confirmButton?.let {
        LtgDialogButtonConfig(
            text = it.text,
            style = LtgButtonStyle.Primary,
            onClick = it.onClick,
        )
    }
    // Without a confirm button the close button takes its place.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton ?: closeButton,
        type = LtgAlertDialogType.VERTICAL,
        title = data.title,
        text = data.message,
        neutralButton = data.neutralButton?.let {
            // The neutral button uses the inverted primary style and is left out when data has
            // none.
            LtgDialogButtonConfig(
                text = it.text,
                style = LtgButtonStyle.PrimaryInverted,
                onClick = it.onClick,
            )
        },
        dismissButton = closeButton.takeIf { confirmButton != null },
    )
}

@DayNightPreview
@Composable
fun SimpleDialogScreenPreview() {
    AppTheme {
        RideAlertDialog(
            data = getPreviewData(),
            onDismiss = {},
        )
    }
}

/**
 * Both optional buttons are set, so the preview shows the three-button layout with close in the
 * dismiss slot.
 */
internal fun getPreviewData() = UiData(
    title = "Omlouváme se, ale bohužel se nám nepodařilo zajistit taxi pro vaši předobjednavku pro Karel",
    message = "Zkuste, prosím, objednat taxi znovu standardním způsobem",
    confirmButton = ButtonData(
        text = "Reorder",
        onClick = {},
    ),
    neutralButton = ButtonData(
        text = "Report",
        onClick = {},
    )
)
