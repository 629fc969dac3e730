/*
 * Builds the alert dialog shown when a pre-order fails, picking a title and an optional message
 * from the PreorderFailedData variant and, for rejected requests, from its PreorderFailedReason.
 * Texts come from string resources, except server-described errors, which show their own title and
 * body. Missing time bounds fall back to DEFAULT_MINUTES_BEFORE and DEFAULT_DAYS_AFTER. Dismissing
 * the dialog resets the shared PreorderFailedDataHolder to null.
 */
package com.norbetra.android.pas.base.preorder

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.norbetra.android.basepas.R
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.toHoursMinutesText
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.FLIGHT_NOT_IN_FUTURE
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.FLIGHT_NUMBER_NOT_FOUND
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.GENERAL
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.INVALID_PRICE_TOKEN
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.IN_PAST
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.NOT_UPDATABLE
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.PASSENGER_HAS_ACTIVE_PRE_ORDER
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.TOO_LATE
import com.norbetra.android.pas.base.preorder.PreorderFailedReason.TOO_SOON
import dagger.Reusable
import java.time.Duration
import javax.inject.Inject

@Reusable
class PreorderErrorDialogFactory @Inject constructor(
    private val errorDataHolder: PreorderFailedDataHolder,
) {

    @Suppress("CheckResult")
    fun createDialog(context: Context, data: PreorderFailedData): AlertDialog {
        // The when covers every PreorderFailedData variant and every reason. Some reasons give a
        // null message, which leaves the dialog with only a title.
        val (title, message: String?) = when (data) {
            PreorderFailedData.GPayFailed -> {
                // Only the Google Pay failure case logs before building its text; the outage case
                // shows its dialog without logging.
                Logger.datadog("StartGooglePayUseCase", "GooglePay failed dialog shown from PreorderErrorDialogFactory")
                context.getString(R.string.google_pay_failed_generic_title) to
                    context.getString(R.string.google_pay_failed_generic_message)
            }
            PreorderFailedData.GPayOutage ->
                context.getString(R.string.google_pay_not_available_dialog_title) to
                    context.getString(R.string.google_pay_failed_gateway_outage_message)
            is PreorderFailedData.RequestFailed ->
                when (data.reason) {
                    TOO_SOON, IN_PAST -> {
                        // With no server value this falls back to 30 minutes, which
                        // toHoursMinutesText turns into readable text for the placeholder.
                        val earliestAllowed = data.earliestAllowed ?: Duration.ofMinutes(DEFAULT_MINUTES_BEFORE.toLong())
                        context.getString(R.string.preorder_error_select_later) to
                            context.getString(
                                R.string.preorder_error_select_later_description_argS,
                                earliestAllowed.toHoursMinutesText(context, false)
                            )
                    }
                    GENERAL ->
                        context.getString(R.string.preorder_error_unknown) to
                            context.getString(R.string.error_unknown_description)
                    // toDays drops any partial day, so a latestAllowed of 7 days 20 hours shows as
                    // 7. With no value, 7 is used.
                    TOO_LATE ->
                        context.getString(R.string.preorder_error_too_late) to
                            context.getString(
                                R.string.preorder_error_too_late_description,
                                data.latestAllowed?.toDays() ?: DEFAULT_DAYS_AFTER
                            )
                    INVALID_PRICE_TOKEN ->
                        context.getString(R.string.preorder_error_invalid_price) to
                            context.getString(R.string.preorder_error_invalid_price_description)
                    PASSENGER_HAS_ACTIVE_PRE_ORDER ->
                        context.getString(R.string.preorder_error_active_preorder) to
                            context.getString(R.string.preorder_error_active_preorder_description)
                    NOT_UPDATABLE ->
                        context.getString(R.string.preorder_error_not_updateble) to null
                    // The flight number is put into the title when present; otherwise a generic
                    // title without it is used. There is no message either way.
                    FLIGHT_NUMBER_NOT_FOUND ->
                        (data.flightNumber?.let {
                            context.getString(R.string.preorder_error_flight_number_not_found_argS, it)
                        } ?: context.getString(R.string.preorder_error_flight_number_not_found)) to null
                    FLIGHT_NOT_IN_FUTURE ->
                        context.getString(R.string.preorder_error_flight_already_landed) to null
                }
            is PreorderFailedData.DescriptiveServerError ->
                data.title to data.body
        }

        // The dismiss listener clears the holder whether the user taps OK or cancels. The OK
        // button has no listener of its own and just closes the dialog.
        return AlertDialog.Builder(context)
            .setOnDismissListener { errorDataHolder.update(null) }
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.common_ok, null)
            .create()
    }
}
