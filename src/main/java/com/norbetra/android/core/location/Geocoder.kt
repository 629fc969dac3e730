/*
 * Turns coordinates into addresses and place ids into coordinates through the location API. Only
 * resolveAddress keeps results, holding the ten most recently used; resolveLocation goes through
 * ApiProcessor on every call.
 */
package com.norbetra.android.core.location

import androidx.collection.LruCache
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class Geocoder @Inject constructor(
    private val api: LocationControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    /**
     * Keys compare by exact latitude and longitude, so a point differing in its last decimal
     * misses the cache.
     */
    private val cache = LruCache<LatLng, LocationAndAddress>(10)

    suspend fun resolveAddress(latLng: LatLng): LocationAndAddress {
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        cache.get(latLng)?.let {
            return it
        }
        // Called directly rather than through apiProcessor, so errors propagate to the caller and
        // nothing is cached for them.
        val locationAndAddress = api.reverseGeocode(latitude, longitude).toLocationAndAddress()
        cache.put(latLng, locationAndAddress)
        return locationAndAddress
    }

    suspend fun resolveLocation(placeId: String, sessionId: String): PlaceWithCoordinates =
        apiProcessor.getResult(skipListenerForGlobalError = true) {
            api.suggestedPlaceDetails(placeId, sessionId)
        }.getOrThrow()
}

/**
 * For example, title "Cafe" and address "Main St 1" give the address "Cafe, Main St 1".
 */
fun PlaceWithCoordinates.toLocationAndAddress() = LocationAndAddress(
    coordinates.lat, coordinates.lon, "$title, $address", id
)
