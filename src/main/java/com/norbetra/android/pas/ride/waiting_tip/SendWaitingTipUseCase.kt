/*
 * Sends a waiting tip for the ongoing ride. The ride id comes from the injected ride input params,
 * and the caller supplies the deduplication id and the tip. The request runs inside
 * ApiProcessor.get, and its result is returned as a nullable TipPaymentResponse.
 */
package com.norbetra.android.pas.ride.waiting_tip

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.TipPaymentRequest
import com.norbetra.android.open_api.generated.models.TipPaymentResponse
import com.norbetra.android.pas.ride.di.OngoingRideComponent

import dev.zacsweers.metro.Inject

@Inject
public class SendWaitingTipUseCase(
    private val inputParams: OngoingRideComponent.InputParams,
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    public suspend operator fun invoke(deduplicationId: String, tip: FullTip): TipPaymentResponse? =
        apiProcessor.get {
            // The headers built from HttpLoggerConfig request body-level HTTP logging for this
            // call only.
            api.waitingTip(
                rideId = inputParams.rideId,
                tipPaymentRequest = TipPaymentRequest(deduplicationId = deduplicationId, tip = tip),
                headers = HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders()
            )
        }
}
