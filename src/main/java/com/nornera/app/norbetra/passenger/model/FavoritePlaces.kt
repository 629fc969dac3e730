/*
 * Keeps the user's place history from the ordering API in memory and uses it to snap a location to
 * a known place and to suggest places in search. The history is kept as two lists, one sorted by
 * relevanceA and one by relevanceB. An update runs through tryUpdateFavoritePlacesInternal, which
 * can be called as a suspend function or as an RxJava Single. On success the update replaces both
 * lists and lastLocation. searchFavoritePlaces and findFavoritePlaceInSnapRadius only read these
 * lists, so they return empty results until an update has succeeded.
 */
package com.nornera.app.norbetra.passenger.model

import android.location.Location
import com.nornera.api.taxi.value.FavoritePlaceItem
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.common.geo.AddressType.DESTINATION
import com.nornera.app.norbetra.common.geo.AddressType.PICKUP
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.DistanceCalculator
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.utils.filterBySearchText
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.nornera.api.taxi.value.FavoritePlaces as OldFavoritePlaces

@SingleIn(PassengerGraphScope::class)
class FavoritePlaces @Inject constructor(
    private val passenger: Passenger,
    private val orderingApi: OrderingApi,
    private val pasConfigClient: PasConfigClient,
    private val distanceCalculator: DistanceCalculator,
    private val serverCallbackService: ServerCallbackService
) {

    companion object {
        /**
         * An update is skipped if the new location is this close to the last fetched one. Moving
         * 300 m skips the request, while moving 600 m fetches again.
         */
        private const val UPDATE_DISTANCE = 500f //Only update if last position is far in meters
        /**
         * Puts the highest relevanceA first. sortedWith is stable, so equal values keep the
         * server's order.
         */
        private val DESCENDING_COMPARATOR_A = Comparator<FavoritePlaceItem> { a, b ->
            when {
                a.relevanceA > b.relevanceA -> -1 //Order by relevance descending
                a.relevanceA < b.relevanceA -> 1
                else -> 0
            }
        }

        /**
         * Same ordering by relevanceB; this order feeds every search that is not for PICKUP.
         */
        private val DESCENDING_COMPARATOR_B = Comparator<FavoritePlaceItem> { a, b ->
            when {
                a.relevanceB > b.relevanceB -> -1 //Order by relevance descending
                a.relevanceB < b.relevanceB -> 1
                else -> 0
            }
        }
    }

    /**
     * The location of the last successful fetch. It stays null until then, so the first call
     * always sends a request.
     */
    private var lastLocation: Location? = null
    /**
     * Set by callers. Its destinations move matching places to the front of DESTINATION searches.
     */
    var lastSelectedFavoritePickup: FavoritePlaceItem? = null
    private var favoritePlacesA: List<FavoritePlaceItem> = emptyList()
    private var favoritePlacesB: List<FavoritePlaceItem> = emptyList()

    /**
     * Only the top relevanceA place is checked. It is returned when the distance is strictly
     * between 0 and the snap radius: with a radius of 50, a distance of 20 snaps, but a distance
     * of exactly 0 gives null.
     */
    fun findFavoritePlaceInSnapRadius(location: Location): LocationAndAddress? {
        if (favoritePlacesA.isEmpty()) return null
        val first = favoritePlacesA[0]
        val distance = distanceCalculator.calculateDistance(
            first.location.lat, first.location.lon,
            location.latitude, location.longitude
        )
        val radius = pasConfigClient.placeHistorySnapRadius
        if (distance > 0 && distance < radius) {
            return LocationAndAddress(
                first.location.lat,
                first.location.lon,
                first.location.placeName
            ).apply {
                distanceToOriginalLocation = distance
                addressOrigin = LocationAndAddress.AddressOrigin.FAVORITE_PLACE_SNAP
            }
        }
        return null
    }

    /**
     * Resumes with Unit on success, on failure and on a skipped update alike. Callers learn
     * nothing about the outcome and should read the cached lists afterward.
     */
    suspend fun tryUpdateFavoritePlacesSuspend(location: Location?) =
        suspendCoroutine<Unit> { cont ->
            tryUpdateFavoritePlacesInternal(location, {
                cont.resume(Unit)
            }, {
                cont.resume(Unit)
            })
        }

    /**
     * A skipped update is emitted as an error carrying a bare Throwable. tryOnError does not throw
     * if the subscriber has already gone.
     */
    fun tryUpdateFavoritePlaces(location: Location?): Single<OldFavoritePlaces> {
        return Single.create<OldFavoritePlaces> {
            tryUpdateFavoritePlacesInternal(location, { fr ->
                it.onSuccess(fr)
            }, { t ->
                it.tryOnError(t)
            })
        }
    }

    private fun tryUpdateFavoritePlacesInternal(
        location: Location?,
        onSuccessCallback: ((OldFavoritePlaces) -> Unit), onFailureCallback: ((Throwable) -> Unit)
    ) {
        // Skips only when both locations are known, so a null location always triggers a fetch.
        if (lastLocation != null && location != null && lastLocation!!.distanceTo(location) <= UPDATE_DISTANCE) {
            onFailureCallback(Throwable())
            return
        }

        orderingApi.getPlacesHistory(passenger.userId, location?.latitude, location?.longitude)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<OldFavoritePlaces> {
                override fun onSuccess(response: OldFavoritePlaces?) {
                    super.onSuccess(response)
                    // The response must be non-null, or the non-null assertion throws here.
                    val favoritePlaces = response!!.history
                    // lastLocation is set only on success, so a failed fetch does not block the
                    // next try.
                    lastLocation = location
                    favoritePlacesA = favoritePlaces.sortedWith(DESCENDING_COMPARATOR_A)
                    favoritePlacesB = favoritePlaces.sortedWith(DESCENDING_COMPARATOR_B)
                    onSuccessCallback(response)
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    onFailureCallback(t)
                }
            }))
    }

    fun searchFavoritePlaces(
        searchText: String?,
        addressType: AddressType,
        maxItems: Int
    ): List<FavoritePlaceItem> =
        run {
            // PICKUP uses the relevanceA order, and every other address type uses the relevanceB
            // order.
            val favoritePlaces = when {
                PICKUP == addressType -> favoritePlacesA
                else -> favoritePlacesB
            }
            // The search text is matched against each place name's text before its first comma.
            favoritePlaces.filterBySearchText(searchText) {
                it.location.placeName.getFirstLineFromAddress
            }.filterIrrelevant(addressType)
                .sortByPickUpDestination(addressType).let {
                    // Truncates only after filtering and reordering, so the kept items are the top
                    // ones.
                    if (it.size > maxItems) {
                        it.subList(0, maxItems)
                    } else {
                        it
                    }
                }
        }

    /**
     * For example, "Main St 5, Town" becomes "Main St 5".
     */
    private val String.getFirstLineFromAddress get() = split(",")[0].trim()

    /**
     * Drops places whose relevance for the requested type is negative. Address types other than
     * PICKUP and DESTINATION keep nothing.
     */
    private fun List<FavoritePlaceItem>.filterIrrelevant(addressType: AddressType): List<FavoritePlaceItem> {
        return filter {
            (PICKUP == addressType && it.relevanceA >= 0) ||
                (DESTINATION == addressType && it.relevanceB >= 0)
        }
    }

    /**
     * For DESTINATION with a non-empty pickup destinations list, places whose localId is listed
     * come first and each group keeps its order. For example, [x, y, z] with destinations {z}
     * becomes [z, x, y].
     */
    private fun List<FavoritePlaceItem>.sortByPickUpDestination(addressType: AddressType): List<FavoritePlaceItem> {
        val pickUp = lastSelectedFavoritePickup
        // if we select pickup prioritize location history points for this pickup place
        return if (addressType != DESTINATION || pickUp?.destinations.isNullOrEmpty()) {
            this
        } else {
            listOf(true, false).flatMap { contained ->
                filter {
                    pickUp.destinations.contains(it.localId) == contained
                }
            }
        }
    }

}
