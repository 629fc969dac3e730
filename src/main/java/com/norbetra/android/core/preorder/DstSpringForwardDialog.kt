/*
 * Shows an agree/cancel alert about a spring-forward adjustment, logs an analytics event once, and
 * builds its message from the adjustment's date and adjusted time.
 */
package com.norbetra.android.core.preorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.utils.DstSpringForwardAdjustment
import com.norbetra.android.core.utils.PRAGUE_TIMEZONE

@Composable
fun DstSpringForwardDialog(
    adjustment: DstSpringForwardAdjustment,
    dateTimeFormatter: DateTimeFormatter,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so the event is sent once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { CoreAnalytics.event("SummerTimeDialogOpened") }
    val title = stringResource(R.string.dst_spring_forward_dialog_title)
    // Only the date is formatted against the Prague zone, while the time is formatted without a
    // zone.
    val date = dateTimeFormatter.formatLocalDate(adjustment.date, PRAGUE_TIMEZONE)
    val time = dateTimeFormatter.formatLocalTime(adjustment.adjustedTime)
    // Date and time are passed as the first and second format arguments.
    val message = stringResource(R.string.dst_spring_forward_dialog_message_argS, date, time)

    // onDismiss backs both the cancel button and an outside dismiss request, so the caller sees
    // them as one outcome.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_agree),
            style = LtgButtonStyle.Primary,
            onClick = onConfirm,
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_cancel),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = title,
        text = message,
    )
}
