/*
 * Sends a ride's route change to the server and maps the reply to one of four outcomes. Finished
 * stops are dropped from both lists, and the rest are diffed into stop changes. The request runs
 * through ApiProcessor, and a null result from it is reported as NetworkError.
 */
package com.norbetra.android.change_route.usecases

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.ChangeTaxiRoutePriceToken
import com.norbetra.android.open_api.generated.models.ChangeTaxiRouteRequest
import com.norbetra.android.route_planner.models.StopItem
import dev.zacsweers.metro.Inject

@Inject
class ChangeRouteUseCase(
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    suspend operator fun invoke(
        rideId: String,
        old: List<StopItem.Resolved>,
        new: List<StopItem.Resolved>,
    ): Response {
        // exclude finished stops
        val oldNonFinished = old.filterNot { it.finished }
        // Filtering both lists means a finished stop is never reported as added, modified or
        // removed.
        val newNonFinished = new.filterNot { it.finished }

        val listOfChanges = createListOfChanges(oldNonFinished, newNonFinished)
        val request = ChangeTaxiRouteRequest(listOfChanges)

        return apiProcessor.get {
            api.changeRoute(rideId, request)
        }?.let { response ->
            val error = response.error
            val priceToken = response.priceToken
            // An error outranks a price token, and a reply that carries neither is mapped to
            // SameRoute.
            if (error != null) {
                Response.ValidationError(error.messageTitle, error.messageBody)
            } else if (priceToken != null) {
                Response.Success(priceToken)
            } else {
                Response.SameRoute
            }
        } ?: Response.NetworkError
    }

    sealed interface Response {
        data class Success(val priceToken: ChangeTaxiRoutePriceToken) : Response
        data object SameRoute : Response
        data object NetworkError : Response
        data class ValidationError(val title: String, val message: String?) : Response
    }
}
