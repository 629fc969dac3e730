/*
 * Moves an existing pre-order ride to a new pickup time and reports the outcome to the view.
 * changeDate sends the update through apiProcessor, refreshes the upcoming rides, then emits
 * DateChanged with the returned ride. An HTTP error whose body parses becomes DateChangeFailed,
 * carrying the allowed window from the assisted params. Any other failure is rethrown out of the
 * apiProcessor block. The ride id and window come from the params given to the factory.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preorder.PreorderFailedData
import com.norbetra.android.core.preorder.PreorderFailedReason
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasPreOrderUpdate
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.stable.ErrorResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlin.time.toKotlinDuration
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ChangeDateViewModel @AssistedInject constructor(
    @Assisted val params: ChangeDateDialog.Params,
    private val apiProcessor: ApiProcessor,
    private val rideControllerApi: RideControllerApi,
    private val upcomingRidesRepository: UpcomingRidesRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(params: ChangeDateDialog.Params): ChangeDateViewModel
    }

    /**
     * Kept private; only its actions flow is exposed, so the view can collect outcomes but cannot
     * send them.
     */
    private val _action = SingleAction<Action>()
    val action: Flow<Action> = _action.actions

    fun changeDate(date: Instant) {
        viewModelScope.launch {
            apiProcessor.launch(true) {
                try {
                    val ride = rideControllerApi.updatePreOrder(
                        params.rideId,
                        PasPreOrderUpdate(date.toKotlinInstant()),
                    )
                    // This sits inside the same try as the update, so a failure here is handled
                    // like a failed update, and DateChanged is not sent.
                    upcomingRidesRepository.refreshData()
                    _action.send(Action.DateChanged(ride))
                } catch (exception: Exception) {
                    if (exception is HttpException) {
                        // Parse the server error body; rethrow the original error if it can't be read
                        val error = try {
                            // If the response or error body is absent, the !! throws inside this
                            // try, so it is logged as a marshalling error and the original
                            // HttpException is rethrown.
                            apiProcessor.jackson.readValue(
                                exception.response()!!.errorBody()!!.byteStream(),
                                object : TypeReference<ErrorResponse<Any>>() {},
                            )
                        } catch (parseError: Exception) {
                            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, parseError)
                            throw exception
                        }

                        // Null window bounds stay null after conversion to Kotlin durations.
                        _action.send(
                            Action.DateChangeFailed(
                                PreorderFailedData.RequestFailed(
                                    PreorderFailedReason.fromResponse(error),
                                    params.earliestAllowed?.toKotlinDuration(),
                                    params.latestAllowed?.toKotlinDuration(),
                                    null,
                                )
                            )
                        )
                    } else {
                        // Non-HTTP failures leave unchanged, so no DateChangeFailed is emitted for
                        // them.
                        throw exception
                    }
                }
            }
        }
    }

    /**
     * Because the interface is sealed, a when over Action in the collector can cover both outcomes
     * exhaustively.
     */
    sealed interface Action {
        data class DateChanged(val ride: PasRide) : Action

        data class DateChangeFailed(val data: PreorderFailedData) : Action
    }
}
