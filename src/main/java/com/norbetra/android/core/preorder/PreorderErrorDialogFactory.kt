/*
 * Turns a preorder failure into a ready-to-show AlertDialog. createDialog picks a title and an
 * optional body for each PreorderFailedData variant. Coded request failures go to
 * generateTextsFromFailedReason, which maps each reason to string resources and fills in default
 * time limits when the failure leaves them out. The injected PreorderFailedDataHolder is the
 * shared state, and dismissing the dialog resets it to null.
 */
package com.norbetra.android.core.preorder

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.norbetra.android.core.R
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.toHoursMinutesText
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes

private const val DIALOG_ID = "PREORDER_ERROR_DIALOG"
/**
 * Minutes used as the earliest allowed lead time when a TOO_SOON or IN_PAST failure has no
 * earliestAllowed.
 */
private const val DEFAULT_MINUTES_BEFORE = 30
/**
 * Day count shown for TOO_LATE when latestAllowed is null.
 */
private const val DEFAULT_DAYS_AFTER = 7

class PreorderErrorDialogFactory @Inject constructor(
    private val errorDataHolder: PreorderFailedDataHolder
) {

    fun createDialog(context: Context, data: PreorderFailedData): AlertDialog {
        // The when is exhaustive over the sealed PreorderFailedData, so a new variant won't
        // compile until it gets texts here; the body may be null.
        val (title, body) = when (data) {
            is PreorderFailedData.RequestFailed -> {
                generateTextsFromFailedReason(context, data)
            }

            is PreorderFailedData.GPayFailed -> {
                // Only the Google Pay failure branch writes a log entry before the dialog is
                // built.
                Logger.datadog(
                    "StartGooglePayUseCase",
                    "GooglePay failed dialog shown from PreorderErrorDialogFactory"
                )
                context.getString(
                    R.string.google_pay_failed_generic_title
                ) to context.getString(
                    R.string.google_pay_failed_generic_message
                )
            }

            is PreorderFailedData.GPayOutage -> {
                context.getString(
                    R.string.google_pay_not_available_dialog_title
                ) to context.getString(
                    R.string.google_pay_failed_gateway_outage_message
                )
            }

            is PreorderFailedData.DescriptiveServerError -> {
                // Server-supplied texts are shown as they are, with no resource lookup.
                data.title to data.body
            }
        }

        return AlertDialog.Builder(context).apply {
            // Clear the pending error once the dialog is gone
            setOnDismissListener {
                // Runs on every dismissal, including the back press or outside tap allowed by
                // setCancelable(true), so the holder stops reporting this failure.
                errorDataHolder.update(null)
            }
            setTitle(title)
            setMessage(body)
            setCancelable(true)
            // The button has no click listener, so it just closes the dialog, and closing still
            // triggers the dismiss listener above.
            setPositiveButton(R.string.common_ok, null)
        }.create()
    }

    private fun generateTextsFromFailedReason(
        context: Context,
        data: PreorderFailedData.RequestFailed
    ): Pair<String, String?> = when (data.reason) {
        PreorderFailedReason.TOO_SOON,
        PreorderFailedReason.IN_PAST,
            -> {
            // For example, a null earliestAllowed becomes a 30-minute duration, which is formatted
            // as hours-and-minutes text for the description.
            val earliest = data.earliestAllowed ?: DEFAULT_MINUTES_BEFORE.minutes
            val earliestTime = toHoursMinutesText(
                duration = earliest,
                context = context,
                withoutEmptyMinutes = false
            )
            val title = context.getString(R.string.preorder_error_select_later)
            val subtitle = context.getString(
                R.string.preorder_error_select_later_description_argS,
                earliestTime
            )
            title to subtitle
        }

        PreorderFailedReason.TOO_LATE -> {
            // inWholeDays truncates, so a 36-hour limit is shown as 1 day.
            val latest = data.latestAllowed?.inWholeDays ?: DEFAULT_DAYS_AFTER

            context.getString(R.string.preorder_error_too_late) to context.getString(
                R.string.preorder_error_too_late_description,
                latest
            )
        }

        PreorderFailedReason.PASSENGER_HAS_ACTIVE_PRE_ORDER -> {
            context.getString(R.string.preorder_error_active_preorder) to context.getString(
                R.string.preorder_error_active_preorder_description
            )
        }

        PreorderFailedReason.NOT_UPDATABLE -> {
            // A null second element leaves the dialog with only a title.
            context.getString(R.string.preorder_error_not_updateble) to null
        }

        PreorderFailedReason.GENERAL -> {
            context.getString(R.string.preorder_error_unknown) to context.getString(
                R.string.error_unknown_description
            )
        }

        PreorderFailedReason.FLIGHT_NUMBER_NOT_FOUND -> {
            val flightNumber = data.flightNumber
            // The flight number goes into the title only when the failure carries one.
            val title = if (flightNumber != null) {
                context.getString(
                    R.string.preorder_error_flight_number_not_found_argS,
                    flightNumber
                )
            } else {
                context.getString(
                    R.string.preorder_error_flight_number_not_found
                )
            }

            title to null
        }

        PreorderFailedReason.FLIGHT_NOT_IN_FUTURE -> {
            context.getString(R.string.preorder_error_flight_already_landed) to null
        }

        PreorderFailedReason.INVALID_PRICE_TOKEN -> {
            context.getString(R.string.preorder_error_invalid_price) to
                    context.getString(R.string.preorder_error_invalid_price_description)
        }
    }
}
