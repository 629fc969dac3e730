/*
 * Handles the change-date sheet's events: moving a pre-ordered ride's departure to a chosen time,
 * clearing a failure dialog, and closing. The view model's state starts from the ChangeDateState
 * given to the assisted factory, which also passes in the two callbacks. A successful update sends
 * a command and then calls onDateChanged. An HTTP failure with a readable error body becomes a
 * failure dialog in state. Other failures are rethrown into apiProcessor.launch. The dialog stays
 * in state until OnFailedDialogDismissed clears it.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.preorder.PreorderFailedDialogData
import com.norbetra.android.core.preorder.PreorderFailedReason
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasPreOrderUpdate
import com.norbetra.android.open_api.stable.ErrorResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.time.ZonedDateTime

class ChangeDateViewModel @AssistedInject constructor(
    @Assisted
    private val data: ChangeDateState,
    @Assisted("onDismiss")
    private val onDismiss: () -> Unit,
    @Assisted("onDateChanged")
    private val onDateChanged: () -> Unit,
    private val apiProcessor: ApiProcessor,
    private val rideControllerApi: RideControllerApi,
) :
    BaseViewModel<ChangeDateState, ChangeDateEvent, ChangeDateCommand>(data) {

    /**
     * OnDismiss only forwards to the callback and leaves the state as it is.
     */
    override fun onEvent(event: ChangeDateEvent) {
        when (event) {
            is ChangeDateEvent.OnChangeDate -> changeDate(event.date)
            is ChangeDateEvent.OnFailedDialogDismissed -> updateState { it.copy(changeDateFailedDialogData = null) }
            is ChangeDateEvent.OnDismiss -> onDismiss()
        }
    }

    private fun changeDate(date: ZonedDateTime) {
        // Each OnChangeDate starts its own coroutine, so repeated events send separate update
        // requests.
        viewModelScope.launch {
            apiProcessor.launch(wrapExceptions = true) {
                try {
                    rideControllerApi.updatePreOrder(
                        data.rideId,
                        PasPreOrderUpdate(
                            departureTime = date.toKotlinInstant(),
                        ),
                    )

                    // The command and then the callback run only after updatePreOrder returns
                    // without throwing.
                    sendCommand(ChangeDateCommand.DateChangeSucceeded)
                    onDateChanged()
                } catch (e: Exception) {
                    when (e) {
                        is HttpException -> {
                            // A missing response or error body makes a !! throw inside this try,
                            // so it is logged and the HTTP error rethrown the same way as a
                            // malformed body.
                            val error = try {
                                apiProcessor.jackson.readValue<ErrorResponse<Any>>(
                                    e.response()!!.errorBody()!!.byteStream(),
                                )
                            } catch (mappingError: Exception) {
                                Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, mappingError)
                                // An unreadable error body surfaces as the original HTTP error
                                throw e
                            }

                            // The dialog offers the allowed window from the initial data, not from
                            // any later state.
                            updateState {
                                it.copy(
                                    changeDateFailedDialogData = PreorderFailedDialogData.RequestFailed(
                                        PreorderFailedReason.fromResponse(error),
                                        data.earliestAllowed,
                                        data.latestAllowed,
                                        null,
                                        null,
                                    ),
                                )
                            }
                        }

                        else -> throw e
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            data: ChangeDateState,
            @Assisted("onDismiss")
            onDismiss: () -> Unit,
            @Assisted("onDateChanged")
            onDateChanged: () -> Unit,
        ): ChangeDateViewModel
    }
}
