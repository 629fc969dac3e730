/*
 * Holds the rating info and favorite-driver hint state for the single ride whose id comes from the
 * component's input params. update fetches that ride's rating through the generated API inside
 * ApiProcessor.launch and publishes the result to a state flow that starts as null. The hint flow
 * is derived from a set of ride ids in the passenger datastore, and markFavoriteDriverInfoAsShown
 * passes the current ride id to that datastore.
 */
package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.open_api.generated.models.RatingInfo
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponent
import com.norbetra.android.pas_ride_feedback.di.RatingRideScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

@Inject
@SingleIn(RatingRideScope::class)
internal class RatingInfoRepository(
    private val inputParams: RatingRideComponent.InputParams,
    private val ratingControllerApi: RideRatingControllerApi,
    private val apiProcessor: ApiProcessor,
    private val passengerDatastore: PassengerDatastore,
) {
    /**
     * Stays null until a fetch completes; a getRating call that throws never reaches the
     * assignment, so the previous value stays.
     */
    private val _ratingInfoFlow = MutableStateFlow<RatingInfo?>(null)
    val ratingInfoFlow: StateFlow<RatingInfo?> = _ratingInfoFlow.asStateFlow()

    // Emits true while no ride has been recorded as having shown the favorite driver info
    val showFavoriteDriverInfoFlow: Flow<Boolean> = passengerDatastore.getFavoriteDriverNewFeatureShownForIds
        .map { it.isEmpty() }

    suspend fun update() {
        apiProcessor.launch {
            _ratingInfoFlow.value = ratingControllerApi.getRating(inputParams.rideId)
        }
    }

    suspend fun markFavoriteDriverInfoAsShown() {
        passengerDatastore.markFavoriteDriverAsNewFeatureForRide(inputParams.rideId)
    }
}
