/*
 * Turns a coordinate into a LocationAndAddress by calling the reverse-geocode API with the current
 * locale language. Up to 10 recent results are kept in an LRU cache keyed by LatLng.
 */
package com.nornera.app.norbetra.passenger.order

import androidx.collection.LruCache
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.await
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.api.client.NorbetraV3Api
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class NewGeocoder @Inject constructor(
    private val api: NorbetraV3Api,
    private val apiProcessor: ApiProcessor,
    private val localeProvider: LocaleProvider
) {
    /**
     * Keys match only on equal LatLng values, so a nearby but different point misses the cache.
     */
    private val cache = LruCache<LatLng, LocationAndAddress>(10)

    suspend fun resolveAddress(latLng: LatLng): LocationAndAddress {
        val cached = cache[latLng]
        if (cached != null) return cached

        val response = api.reverseGeocode(
            latLng.latitude,
            latLng.longitude,
            localeProvider.language
        )

        val geoPoint = response.await(apiProcessor)
        // For example, title "Station" and address "Main St 1" give "Station, Main St 1", and a
        // null address gives just the title.
        val addressString = geoPoint.address?.let { "${geoPoint.title}, $it" } ?: geoPoint.title

        return LocationAndAddress(
            latLng.latitude,
            latLng.longitude,
            addressString
        ).also {
            // Stored only after await has returned, so a failed request leaves nothing cached.
            cache.put(latLng, it)
        }
    }

}
