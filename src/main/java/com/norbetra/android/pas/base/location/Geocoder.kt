/*
 * Turns map coordinates into addresses and place ids into placed coordinates through the location
 * API. resolveAddress checks a small LRU cache keyed by the exact LatLng before calling reverse
 * geocoding, and stores each new result. resolveLocation goes through ApiProcessor and is never
 * cached. Both requests carry the current trip id from TripSessionHolder.
 */
package com.norbetra.android.pas.base.location

import androidx.collection.LruCache
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas_open_api.apis.LocationControllerApi
import com.norbetra.android.pas_open_api.models.PlaceWithCoordinates
import javax.inject.Inject

@BasePasScope
class Geocoder @Inject constructor(
    private val api: LocationControllerApi,
    private val apiProcessor: ApiProcessor,
    private val tripSessionHolder: TripSessionHolder,
) {

    /**
     * At most 10 entries are kept, and a point that differs even slightly from a cached one
     * misses.
     */
    private val cache = LruCache<LatLng, LocationAndAddress>(10)

    suspend fun resolveAddress(latLng: LatLng): LocationAndAddress {
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        val found = cache[latLng]
        if (found != null) {
            return found
        }

        // If this call throws, nothing is put in the cache.
        val fresh = api.reverseGeocode(
            latitude,
            longitude,
            tripSessionHolder.getXLtgTripId(),
        ).toLocationAndAddress()

        // The cache keeps this same object, so a caller that changes its mutable fields also
        // changes what later hits return.
        cache.put(latLng, fresh)
        return fresh
    }

    suspend fun resolveLocation(placeId: String, sessionId: String): PlaceWithCoordinates {
        return apiProcessor.get(false, false) {
            api.suggestedPlaceDetails(
                placeId,
                tripSessionHolder.getXLtgTripId(),
                sessionId,
            )
        }
    }
}

/**
 * Joins title and address with a comma, so "Station" and "Main St 1" give "Station, Main St 1".
 */
fun PlaceWithCoordinates.toLocationAndAddress(): LocationAndAddress = LocationAndAddress(
    latitude = coordinates.lat,
    longitude = coordinates.lon,
    address = "$title, $address",
    id = id,
)
