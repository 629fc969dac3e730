/*
 * Drives a ride's change-pickup-date sheet: screen events enter through onEvent, a chosen date
 * first passes a daylight-saving spring-forward check, and dates that pass or are confirmed go to
 * the server as a pre-order update. pendingDstDate carries the date from the event that raises the
 * confirmation dialog to the event that answers it. Success sends a command and calls
 * onDateChanged, while a readable HTTP error becomes a failure dialog in state.
 */
package com.norbetra.android.pas.rides.detail.changedate

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.preorder.PreorderFailedReason
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.checkDstSpringForwardAdjustment
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasPreOrderUpdate
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.feature.order.utils.PreorderError
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The state, onDismiss and onDateChanged come from the caller through Factory, while the API
 * helpers and formatter are injected.
 */
@AssistedInject
internal class ChangeDateViewModel(
    @Assisted private val data: ChangeDateState,
    @Assisted private val onDismiss: () -> Unit,
    @Assisted private val onDateChanged: () -> Unit,
    private val apiProcessor: ApiProcessor,
    private val rideControllerApi: RideControllerApi,
    val dateTimeFormatter: DateTimeFormatter,
) : BaseViewModel<ChangeDateState, ChangeDateEvent, ChangeDateCommand>(data) {

    /**
     * Set only while the spring-forward dialog is shown, and cleared on both confirm and dismiss.
     */
    private var pendingDstDate: ZonedDateTime? = null

    override fun onEvent(event: ChangeDateEvent) {
        when (event) {
            is ChangeDateEvent.OnChangeDate -> onChangeDate(event.date)
            is ChangeDateEvent.OnDstSpringForwardConfirmed -> {
                // A confirm with no pending date, such as a second tap after the first was
                // handled, does nothing.
                val date = pendingDstDate ?: return
                // Cleared before the request starts, so a repeated confirm hits the return above
                // instead of sending the update twice.
                pendingDstDate = null
                updateState { it.copy(dstSpringForwardDialogData = null) }
                changeDate(date)
            }
            is ChangeDateEvent.OnDstSpringForwardDismissed -> {
                pendingDstDate = null
                updateState { it.copy(dstSpringForwardDialogData = null) }
            }
            is ChangeDateEvent.OnFailedDialogDismissed -> updateState { it.copy(changeDateFailedDialogData = null) }
            is ChangeDateEvent.OnDismiss -> onDismiss()
        }
    }

    private fun onChangeDate(date: ZonedDateTime) {
        // A non-null result stops the request here and is shown as a dialog, and the date waits
        // for the confirm event.
        val dstData = date.checkDstSpringForwardAdjustment()
        if (dstData != null) {
            pendingDstDate = date
            updateState { it.copy(dstSpringForwardDialogData = dstData) }
            return
        }
        changeDate(date)
    }

    private fun changeDate(date: ZonedDateTime) {
        viewModelScope.launch {
            // Runs the request behind a progress dialog, and any exception that escapes the catch
            // below, including the rethrown HttpException, is left to apiProcessor.
            apiProcessor.launch(showProgressDialog = true) {
                try {
                    rideControllerApi.updatePreOrder(
                        rideId = data.rideId,
                        pasPreOrderUpdate = PasPreOrderUpdate(requestedPickupAt = date.toKotlinInstant()),
                    )
                    sendCommand(ChangeDateCommand.DateChangeSucceeded)
                    onDateChanged()
                } catch (e: HttpException) {
                    // An unreadable error body rethrows the original HTTP error
                    val response = try {
                        // A missing response or error body throws here as well and takes the same
                        // rethrow path.
                        apiProcessor.jackson.readValue<ErrorResponse<Any>>(
                            e.response()!!.errorBody()!!.byteStream()
                        )
                    } catch (parseError: Exception) {
                        Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, parseError)
                        throw e
                    }
                    // The allowed window is taken from the construction-time state, not the
                    // current state, and flightNumber is always null on this path.
                    updateState {
                        it.copy(
                            changeDateFailedDialogData = PreorderError.RequestFailed(
                                reason = PreorderFailedReason.fromResponse(response),
                                earliestAllowed = data.earliestAllowed,
                                latestAllowed = data.latestAllowed,
                                flightNumber = null,
                            )
                        )
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            data: ChangeDateState,
            onDismiss: () -> Unit,
            onDateChanged: () -> Unit,
        ): ChangeDateViewModel
    }
}
