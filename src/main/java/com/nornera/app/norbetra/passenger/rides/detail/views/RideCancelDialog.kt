/*
 * Renders the confirmation dialogs for cancelling a scheduled taxi ride or a delivery, each on the
 * shared alert dialog with a red confirm button and a secondary back button. Titles and texts come
 * from the dialog-type object. Confirming calls its onConfirm callback and then the same onDismiss
 * used by the back button and by outside dismissal.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailScreenContract
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * Takes both title and message from data; the caller's onDismiss runs on back, on outside
 * dismissal and after a confirm.
 */
@Composable
fun CancelTaxiScheduledDialog(
    data: RideDetailScreenContract.CancelDialogType.ScheduledRide,
    onDismiss: () -> Unit
) {
    LtgAlertDialog(
        onDismiss = onDismiss,
        title = data.title,
        description = data.message,
        positiveButton = LtgDialogButtonConfig(
            label = stringResource(R.string.cancel_order_dialog_yes),
            style = LtgButtonStyle.Error,
            onClick = {
                data.onConfirm()
                onDismiss()
            }
        ),
        negativeButton =
            LtgDialogButtonConfig(
                label = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = onDismiss
            )
    )
}

/**
 * Same buttons as the scheduled-ride dialog, but no description is passed to the alert dialog.
 */
@Composable
fun CancelDeliveryDialog(data: RideDetailScreenContract.CancelDialogType.DeliveryRide, onDismiss: () -> Unit) {
    LtgAlertDialog(
        onDismiss = onDismiss,
        title = data.title,
        positiveButton = LtgDialogButtonConfig(
            label = stringResource(R.string.cancel_order_dialog_yes),
            style = LtgButtonStyle.Error,
            onClick = { data.onConfirm(); onDismiss() }
        ),
        negativeButton =
            LtgDialogButtonConfig(
                label = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = onDismiss
            )
    )
}

/**
 * The previews pass empty callbacks, so their buttons do nothing.
 */
@DayNightPreview
@Composable
private fun CancelDeliveryDialogPreview() {
    AppTheme {
        CancelDeliveryDialog(
            data = RideDetailScreenContract.CancelDialogType.DeliveryRide {},
            onDismiss = {}
        )
    }
}

@DayNightPreview
@Composable
private fun CancelTaxiScheduledDialogPreview() {
    AppTheme {
        CancelTaxiScheduledDialog(
            data = RideDetailScreenContract.CancelDialogType.ScheduledRide {},
            onDismiss = {}
        )
    }
}
