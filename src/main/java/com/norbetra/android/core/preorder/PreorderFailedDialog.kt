/*
 * Shows a one-button alert dialog for a failed preorder, turning each case of
 * PreorderFailedDialogData into a title and an optional body. Google Pay cases and each
 * RequestFailed reason resolve to string resources, and some of these are formatted with values
 * from the request or with defaults when those values are null. DescriptiveServerError shows its
 * own title and body unchanged.
 */
package com.norbetra.android.core.preorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.toHoursMinutesText

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Day count used in the too-late message when latestAllowed is null.
 */
private const val DEFAULT_DAYS_AFTER = 7
/**
 * Lead time in minutes used in the select-later message when earliestAllowed is null.
 */
private const val DEFAULT_MINUTES_BEFORE = 30

@Composable
fun PreorderFailedDialog(data: PreorderFailedDialogData, onDismiss: () -> Unit) {
    val context = LocalContext.current

    val (title, body) = when (data) {
        PreorderFailedDialogData.GPayFailed -> {
            // Keyed on Unit, so the log is sent once while this branch stays in composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                Logger.datadog(
                    "StartGooglePayUseCase",
                    "GooglePay failed dialog shown from PreorderErrorDialog",
                )
            }
            context.getString(R.string.google_pay_failed_generic_title) to
                    context.getString(R.string.google_pay_failed_generic_message)
        }

        PreorderFailedDialogData.GPayOutage ->
            context.getString(R.string.google_pay_not_available_dialog_title) to
                    context.getString(R.string.google_pay_failed_gateway_outage_message)

        is PreorderFailedDialogData.RequestFailed -> when (data.reason) {
            PreorderFailedReason.INVALID_PRICE_TOKEN ->
                context.getString(R.string.preorder_error_invalid_price) to
                        context.getString(R.string.preorder_error_invalid_price_description)

            PreorderFailedReason.TOO_LATE -> {
                // inWholeDays truncates, so a 36-hour latestAllowed shows as 1 day.
                val days = data.latestAllowed?.inWholeDays ?: DEFAULT_DAYS_AFTER
                context.getString(R.string.preorder_error_too_late) to
                        context.getString(R.string.preorder_error_too_late_description, days)
            }

            PreorderFailedReason.PASSENGER_HAS_ACTIVE_PRE_ORDER ->
                context.getString(R.string.preorder_error_active_preorder) to
                        context.getString(R.string.preorder_error_active_preorder_description)

            PreorderFailedReason.TOO_SOON,
            PreorderFailedReason.IN_PAST,
            -> {
                // With withoutEmptyMinutes set to false, the text keeps a zero-minute part, and a
                // missing earliestAllowed falls back to 30 minutes.
                val minutes = toHoursMinutesText(data.earliestAllowed ?: DEFAULT_MINUTES_BEFORE.toDuration(DurationUnit.MINUTES), context, withoutEmptyMinutes = false)
                context.getString(R.string.preorder_error_select_later) to
                        context.getString(R.string.preorder_error_select_later_description_argS, minutes)
            }

            // A null body leaves the dialog with only a title, as in the flight-number and
            // landed-flight cases below.
            PreorderFailedReason.NOT_UPDATABLE ->
                context.getString(R.string.preorder_error_not_updatable) to null

            PreorderFailedReason.GENERAL ->
                context.getString(R.string.preorder_error_unknown) to
                        context.getString(R.string.error_unknown_description)

            // The flight number is inserted into the message when present; otherwise the generic
            // message without a number is used.
            PreorderFailedReason.FLIGHT_NUMBER_NOT_FOUND -> {
                (data.flightNumber?.let { context.getString(R.string.preorder_error_flight_number_not_found_argS, it) }
                    ?: context.getString(R.string.preorder_error_flight_number_not_found)) to null
            }

            PreorderFailedReason.FLIGHT_NOT_IN_FUTURE ->
                context.getString(R.string.preorder_error_flight_already_landed) to null
        }

        is PreorderFailedDialogData.DescriptiveServerError ->
            data.title to data.body
    }
    // The OK button and a dismiss request both call onDismiss, so the caller decides when to
    // remove the dialog.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = title,
        text = body,
    )
}
