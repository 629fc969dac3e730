/*
 * Shows the order-failure dialog that the shared holder currently names and clears the holder when
 * that dialog is dismissed. The composable collects the holder's state and maps each non-null case
 * to its own dialog. Each dismiss path writes null back, and the next recomposition then draws no
 * dialog. Putting a case into the holder from elsewhere is what makes a dialog appear.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationDialog
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError

@Composable
fun OrderFailedDialogsComponent(holder: OrderFailedDataHolder) {
    // Collection pauses while the lifecycle is below started, so a value set in that time shows
    // once the screen is visible again.
    val state by holder.state.collectAsStateWithLifecycle()

    // remember(holder) keeps one dismiss lambda per holder across recompositions, so each dialog
    // receives a stable callback.
    when (state) {
        is OrderFailedDataHolder.DialogData.DistanceLongerThanAllowed ->
            DistanceLongerThanAllowedDialog(dismiss = remember(holder) { { holder.update(null) } })

        is OrderFailedDataHolder.DialogData.PriceOfferExpired ->
            PriceOfferExpiredDialog(dismiss = remember(holder) { { holder.update(null) } })

        is OrderFailedDataHolder.DialogData.OrderLimitExceeded ->
            OrderValidationDialog(
                validationError = OrderValidationError.DialogError.OrderLimitExceeded,
                onNavigateToPayerProfiles = null,
                onDismiss = remember(holder) { { holder.update(null) } }
            )

        // Null means no pending failure, so nothing is drawn.
        null -> Unit
    }
}

@Composable
private fun DistanceLongerThanAllowedDialog(dismiss: () -> Unit) {
    val title = stringResource(R.string.order_failed_reason_long_distance_title)
    val description = stringResource(R.string.order_failed_reason_long_distance_description)
    // The dismiss request and the OK button both call the same dismiss, so either way out resets
    // the holder to null.
    LtgAlertDialog(
        onDismissRequest = dismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = dismiss
        ),
        title = title,
        text = description,
    )
}

@Composable
private fun PriceOfferExpiredDialog(dismiss: () -> Unit) {
    val title = stringResource(R.string.preorder_error_invalid_price)
    val text = stringResource(R.string.preorder_error_invalid_price_description)
    LtgAlertDialog(
        onDismissRequest = dismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = dismiss
        ),
        title = title,
        text = text,
    )
}


@DayNightPreview
@Composable
private fun DistanceLongerThanAllowedDialogPreview() {
    // The preview passes an empty dismiss, so pressing OK leaves the dialog open.
    DistanceLongerThanAllowedDialog({})
}
