/*
 * Turns an order or preorder failure into an alert dialog with a single OK button that calls the
 * same onDismiss as dismissing the dialog. OrderFailedDialogs picks a dialog by error type and
 * hands preorder errors to PreorderFailedDialog. That function works out a title and an optional
 * message from string resources or server-supplied text. For the two Google Pay cases it also logs
 * or sends an analytics event once. The constants at the end supply day and minute limits when an
 * error carries none.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preorder.PreorderFailedReason
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.toDaysHoursMinutesText
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationDialog
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError
import com.norbetra.android.pas.feature.order.utils.OrderError
import com.norbetra.android.pas.feature.order.utils.PreorderError
import kotlin.time.Duration.Companion.minutes
import com.norbetra.android.core.R as CoreR

@Composable
fun OrderFailedDialogs(orderError: OrderError, onDismiss: () -> Unit) {
    when (orderError) {
        is OrderError.PriceOfferExpired -> PriceOfferExpiredDialog(onDismiss = onDismiss)
        is OrderError.DistanceLongerThanAllowed -> DistanceLongerThanAllowedDialog(onDismiss)
        is OrderError.OrderLimitExceeded -> OrderValidationDialog(
            OrderValidationError.DialogError.OrderLimitExceeded,
            null,
            onDismiss
        )
        is PreorderError -> PreorderFailedDialog(data = orderError, onDismiss = onDismiss)
    }
}

@Composable
private fun DistanceLongerThanAllowedDialog(onDismiss: () -> Unit) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(id = R.string.order_failed_reason_long_distance_title),
        text = stringResource(id = R.string.order_failed_reason_long_distance_description)
    )
}

@Composable
private fun PriceOfferExpiredDialog(onDismiss: () -> Unit) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(id = R.string.preorder_error_invalid_price),
        text = stringResource(id = R.string.preorder_error_invalid_price_description)
    )
}

@Composable
fun PreorderFailedDialog(data: PreorderError, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The when yields a Pair that is destructured into title and message. The message is null for
    // NOT_UPDATABLE and both flight reasons, so LtgAlertDialog then gets no body text.
    val (title, message) = when (data) {
        PreorderError.GPayFailed -> {
            // LaunchedEffect keyed on Unit runs once when this dialog enters composition, so
            // recompositions do not repeat the log entry.
            LaunchedEffect(Unit) {
                Logger.datadog(
                    StartGooglePayUseCase::class.java.simpleName,
                    "GooglePay failed dialog shown from PreorderErrorDialog"
                )
            }

            context.getString(CoreR.string.google_pay_failed_generic_title) to
                context.getString(CoreR.string.google_pay_failed_generic_message)
        }

        PreorderError.GPayOutage -> {
            // Keyed on Unit like the effect above, so the outage event is sent once each time the
            // dialog enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                (data as? PreorderError.GPayOutage)?.let {
                    CoreAnalytics.event(
                        "DigitalWalletPaymentWarning",
                        mapOf("type" to "outage")
                    )
                }
            }

            context.getString(CoreR.string.google_pay_not_available_dialog_title) to
                context.getString(CoreR.string.google_pay_failed_gateway_outage_message)
        }

        is PreorderError.RequestFailed -> {
            // Every PreorderFailedReason branch returns a title; the message half may be null.
            when (data.reason) {
                PreorderFailedReason.GENERAL -> context.getString(CoreR.string.preorder_error_unknown) to
                    context.getString(CoreR.string.error_unknown_description)

                PreorderFailedReason.TOO_SOON, PreorderFailedReason.IN_PAST -> {
                    // earliestAllowed is a Duration. When it is null, the fallback is
                    // DEFAULT_MINUTES_BEFORE as 30 minutes, which toDaysHoursMinutesText and
                    // getString turn into the text placed in the description.
                    val minDays = data.earliestAllowed ?: DEFAULT_MINUTES_BEFORE.minutes
                    context.getString(CoreR.string.preorder_error_select_later) to
                        context.getString(
                            CoreR.string.preorder_error_select_later_description_argS,
                            getString(minDays.toDaysHoursMinutesText())
                        )
                }

                // latestAllowed is truncated to whole days, so 7 days and 20 hours shows as 7.
                // When it is null, DEFAULT_DAYS_AFTER (7) is used.
                PreorderFailedReason.TOO_LATE -> context.getString(CoreR.string.preorder_error_too_late) to
                    context.getString(CoreR.string.preorder_error_too_late_description, data.latestAllowed?.inWholeDays ?: DEFAULT_DAYS_AFTER)

                PreorderFailedReason.PASSENGER_HAS_ACTIVE_PRE_ORDER -> context.getString(CoreR.string.preorder_error_active_preorder) to
                    context.getString(CoreR.string.preorder_error_active_preorder_description)
                // Shows the same title and description strings as PriceOfferExpiredDialog, but
                // from the core resources.
                PreorderFailedReason.INVALID_PRICE_TOKEN -> context.getString(CoreR.string.preorder_error_invalid_price) to
                    context.getString(CoreR.string.preorder_error_invalid_price_description)
                PreorderFailedReason.NOT_UPDATABLE -> context.getString(CoreR.string.preorder_error_not_updatable) to null
                PreorderFailedReason.FLIGHT_NUMBER_NOT_FOUND -> {
                    val flightNumber = data.flightNumber
                    // If a flight number is present, it is inserted into the argument variant of
                    // the message. Otherwise the generic not-found text is used. The result fills
                    // the title slot, with no body.
                    val message = flightNumber?.let {
                        context.getString(CoreR.string.preorder_error_flight_number_not_found_argS, it)
                    } ?: context.getString(CoreR.string.preorder_error_flight_number_not_found)
                    message to null
                }
                PreorderFailedReason.FLIGHT_NOT_IN_FUTURE -> context.getString(CoreR.string.preorder_error_flight_already_landed) to null
            }
        }

        is PreorderError.DescriptiveServerError -> data.title to data.body
    }

    // All preorder cases share this dialog layout. Only the title and message differ, and both OK
    // and outside dismissal call onDismiss.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = CoreR.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = title,
        text = message
    )
}

/**
 * Renders the long-distance dialog in day and night themes with a no-op dismiss, for preview only.
 */
@DayNightPreview
@Composable
private fun DistanceLongerThanAllowedDialogPreview() {
    DistanceLongerThanAllowedDialog {}
}

/**
 * Fallback number of days shown in the too-late message when the error has no latestAllowed.
 */
private const val DEFAULT_DAYS_AFTER = 7
/**
 * Fallback lead time in minutes used when the error has no earliestAllowed.
 */
private const val DEFAULT_MINUTES_BEFORE = 30
