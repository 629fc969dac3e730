/*
 * Confirms a quoted route change for a ride by sending the quote's token to the ride API through
 * ApiProcessor, then maps the reply into a closed Response type the caller can switch on. A null
 * reply maps to NetworkError, a reply without an error maps to Success, and an error maps to a
 * server-worded title and body, plus a new price token when the price moved.
 */
package com.norbetra.android.change_route.usecases

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.ChangeTaxiRouteConfirmationRequest
import com.norbetra.android.open_api.generated.models.ChangeTaxiRouteErrorCode
import com.norbetra.android.open_api.generated.models.ChangeTaxiRoutePriceToken
import dev.zacsweers.metro.Inject

@Inject
class ConfirmChangeRouteUseCase(
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    sealed interface Response {
        data object Success : Response
        data object GooglePayCancelled : Response
        data object GooglePayError : Response
        data object NetworkError : Response
        data class ValidationError(
            val title: String,
            val message: String?,
        ) : Response

        data class PriceChanged(
            val title: String,
            val message: String?,
            val priceToken: ChangeTaxiRoutePriceToken,
        ) : Response
    }

    /**
     * Only data.token goes into the confirmation request; the rest of the price token object is
     * not sent.
     */
    suspend operator fun invoke(
        rideId: String,
        data: ChangeTaxiRoutePriceToken,
    ): Response {
        return apiProcessor
            .get {
                api.confirmChangeRoute(
                    rideId = rideId,
                    changeTaxiRouteConfirmationRequest =
                        ChangeTaxiRouteConfirmationRequest(
                            token = data.token,
                        ),
                )
            }
            .let { response ->
                val priceToken = response?.priceToken
                // The null check must stay first: every later branch reads response, and the error
                // branches run only when error is non-null, which keeps the error!! calls from
                // throwing.
                when {
                    response == null -> Response.NetworkError
                    response.error == null -> Response.Success
                    // Needs both the RIDE_PRICE_CHANGED code and a returned priceToken; a
                    // price-change code with no token falls through to ValidationError.
                    response.error?.code == ChangeTaxiRouteErrorCode.RIDE_PRICE_CHANGED &&
                        priceToken != null ->
                        Response.PriceChanged(
                            title = response.error!!.messageTitle,
                            message = response.error!!.messageBody,
                            priceToken = priceToken,
                        )

                    else -> Response.ValidationError(
                        title = response.error!!.messageTitle,
                        message = response.error!!.messageBody,
                    )
                }
            }
    }
}
