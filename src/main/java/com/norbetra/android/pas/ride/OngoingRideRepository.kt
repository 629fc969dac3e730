/*
 * Loads the ongoing taxi ride for the injected ride id, publishes it through a state flow and
 * turns the server's "ride no longer ongoing" answers into output events. load runs the request
 * inside apiProcessor.get, optionally with a progress dialog, and on success stores the ride in
 * the flow and returns it. A 404 emits RideFinished. A 400 has its error body parsed: if it
 * carries cancellation details, those are handled and then RideCancelled is emitted, and otherwise
 * RideFinished is emitted. Both of these cases return null, and any other HTTP status is rethrown.
 */
package com.norbetra.android.pas.ride

import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.RideNotOngoingErrorResponse
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.ride.di.OngoingRideFeature
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent
import com.norbetra.android.pas.ride.di.RideScope
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

@RideScope
class OngoingRideRepository @Inject constructor(
        private val inputParams: OngoingRideFeature.InputParams,
        private val api: OngoingTaxiRideControllerApi,
        private val apiProcessor: ApiProcessor,
        private val outputFlow: MutableSharedFlow<OngoingRideSubComponent.OutputEvent>,
        private val handleTaxiRideCancelledMsg: HandleTaxiRideCancelledMsg,
) {
    /**
     * Starts as null and is written only by a successful load, so a finished, cancelled or failed
     * request leaves the last ride in place.
     */
    private val _rideFlow = MutableStateFlow<OngoingTaxiRide?>(null)
    val rideFlow: StateFlow<OngoingTaxiRide?> = _rideFlow.asStateFlow()

    /**
     * A null return means an output event was emitted in place of a ride; callers cannot tell
     * finished from cancelled by the return value alone.
     */
    suspend fun load(showProgressDialog: Boolean = false): OngoingTaxiRide? {
        return apiProcessor.get(showProgressDialog = showProgressDialog) {
            try {
                // also stores the ride before it is returned, so rideFlow collectors and the
                // caller see the same object.
                api.getOngoingTaxiRide(inputParams.rideId).also { _rideFlow.value = it }
            } catch (e: HttpException) {
                when (e.code()) {
                    404 -> {
                        outputFlow.emit(OngoingRideSubComponent.OutputEvent.RideFinished)
                    }
                    400 -> {
                        val errorResponse = try {
                            // The !! calls throw when there is no response or error body, and that
                            // failure is handled by the same catch as a malformed body.
                            apiProcessor.jackson.readValue<ErrorResponse<RideNotOngoingErrorResponse>>(e.response()!!.errorBody()!!.byteStream())
                        } catch (ex: Exception) {
                            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, ex)
                            // Rethrows the original HttpException rather than the parse failure,
                            // so an unreadable 400 reaches callers like any other unhandled
                            // status.
                            throw e
                        }

                        val details = errorResponse.details
                        val cancelledInfo = details?.cancelled
                        // For example, a 400 whose details.cancelled is set leads to the handler
                        // and then RideCancelled; if details or cancelled is null, the result is
                        // RideFinished.
                        if (cancelledInfo != null) {
                            handleTaxiRideCancelledMsg(cancelledInfo)
                            outputFlow.emit(OngoingRideSubComponent.OutputEvent.RideCancelled)
                        } else {
                            outputFlow.emit(OngoingRideSubComponent.OutputEvent.RideFinished)
                        }
                    }
                    else -> throw e
                }
                // Only the 404 and handled-400 paths reach this point, because every other path
                // has already thrown.
                null
            }
        }
    }
}
