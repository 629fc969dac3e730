/*
 * Returns up to five address suggestions for typed text near an optional location, remembering
 * each result per distinct text-and-coordinates request. A repeated request is answered from the
 * in-memory map; otherwise the autocomplete API is called through apiProcessor, and the first five
 * items are converted and stored.
 */
package com.nornera.app.norbetra.passenger.order

import android.location.Location
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.models.toLocationAndAddress
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas_open_api.apis.AutocompleteControllerApi
import javax.inject.Inject

private const val ADDRESS_ITEM_COUNT = 5

@SingleIn(PassengerGraphScope::class)
class SuggestPlacesForAutocompleteUseCase @Inject constructor(
    private val api: AutocompleteControllerApi,
    private val localeProvider: LocaleProvider,
    private val apiProcessor: ApiProcessor
) {

    /**
     * Cache key compared by data class equality, so the same text with a null location and with
     * coordinates are separate entries.
     */
    data class Request(
        val searchText: String,
        val latitude: Double?,
        val longitude: Double?
    )

    /**
     * Grows with every distinct request; nothing in this class removes entries.
     */
    private val cache = mutableMapOf<Request, List<LocationAndAddress>>()

    suspend operator fun invoke(searchText: String, location: Location?): List<LocationAndAddress>? {
        val request = Request(
            searchText = searchText,
            latitude = location?.latitude,
            longitude = location?.longitude
        )
        /**
         * A null result from apiProcessor.get is not stored, so the same request is sent to the
         * API again next time.
         */
        return cache[request]
            ?: apiProcessor.get {
                api.autocomplete(
                    q = searchText,
                    lat = request.latitude,
                    lng = request.longitude,
                    lang = localeProvider.language
                )
                    .items
                    .take(ADDRESS_ITEM_COUNT)
                    .map { it.toLocationAndAddress() }
            }?.also {
                cache[request] = it
            }
    }
}
