/*
 * Searches places for a text query, optionally biased by a device location. It delivers a list of
 * addresses to a SearchPlacesResultCallback, or null when the query is empty or the request fails.
 */
package com.nornera.app.norbetra.common.geo

import com.norbetra.android.core.location.LocationAndAddress

import android.location.Location
import com.nornera.api.taxi.v3.AddressCollection
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.LocaleProvider
import javax.inject.Inject

@CommonScope
class PlacesSearchClient @Inject constructor(
    private val apiV3: NorbetraV3Api,
    private val localeProvider: LocaleProvider,
    private val serverCallbackService: ServerCallbackService
) {

    fun search(query: String, location: Location?, callback: SearchPlacesResultCallback) {

        // An empty query skips the network and reports null at once.
        if (query.isEmpty()) {
            callback.updateSearchPlaces(null)
            return
        }

        // Without a location, both coordinates are passed as null.
        apiV3.places(query, localeProvider.language, location?.latitude, location?.longitude).enqueue(
            serverCallbackService.getCallback(object : ServerCallback<AddressCollection> {
                override fun onSuccess(response: AddressCollection?) {
                    super.onSuccess(response)
                    // Each item becomes "title, formattedAddress", or just formattedAddress when
                    // the title is null. Duplicates whose addresses match case-insensitively in
                    // the default locale are then dropped, keeping the first; for example, "Main
                    // St 1" and "MAIN ST 1" leave only the first.
                    callback.updateSearchPlaces(response!!.items.map {
                        val locationAndAddress =
                            if (it.title != null) "${it.title}, ${it.formattedAddress}"
                            else it.formattedAddress
                        LocationAndAddress(
                            it.geometry.location.lat,
                            it.geometry.location.lng,
                            locationAndAddress
                        )
                    }.distinctBy { it.address.lowercase(java.util.Locale.getDefault()) })
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    callback.updateSearchPlaces(null)
                }
            })
        )
    }


    interface SearchPlacesResultCallback {
        /**
         * When the search results are available, this method will be called.
         *
         * @param places The places fulfilling search criteria.
         */
        fun updateSearchPlaces(places: List<LocationAndAddress>?)
    }
}
