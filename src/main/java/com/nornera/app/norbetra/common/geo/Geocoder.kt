/*
 * Wraps the reverse-geocode server call in an Rx Maybe. Subscribing enqueues the request with the
 * language from LocaleProvider, disposing cancels it, and the success or failure callbacks of the
 * callback service wrapper resolve the Maybe.
 */
package com.nornera.app.norbetra.common.geo

import com.nornera.api.taxi.GeoPoint
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.LocaleProvider
import com.norbetra.android.core.logger.Logger
import io.reactivex.Maybe
import javax.inject.Inject

@CommonScope
class Geocoder @Inject constructor(
        private val geocodeApi: NorbetraV3Api,
        private val callbackService: ServerCallbackService,
        private val localeProvider: LocaleProvider
) {

    @JvmOverloads
    fun reverseGeocodeLocation(latitude: Double, longitude: Double, accuracy: Float = 0f): Maybe<LocationAndAddress> {
        return Maybe.create<LocationAndAddress> { emitter ->
            val call = geocodeApi.reverseGeocode(latitude, longitude, localeProvider.getLanguage())
            // Ties cancellation of the HTTP call to disposal of the subscriber.
            emitter.setCancellable { call.cancel() }
            call.enqueue(callbackService.getCallback(object : ServerCallback<GeoPoint> {
                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    Logger.info("Geocoder reverseGeocodeLocation failed") { "reverseGeocodeLocation() - address for lat=$latitude, lon=$longitude cannot be resolved" }
                    // tryOnError keeps the error from reaching the global Rx error handler when
                    // the subscriber has already disposed.
                    emitter.tryOnError(t)
                }

                override fun onSuccess(response: GeoPoint) {
                    super.onSuccess(response)
                    val title = response.title
                    val geoPointAddress = response.address
                    // Joins title and address when the server sends an address. For example, title
                    // "Station" and address "Main St 1" give "Station, Main St 1"; otherwise the
                    // title alone is used.
                    val address = if (geoPointAddress != null) "$title, $geoPointAddress" else title
                    val locationAndAddress = LocationAndAddress(latitude, longitude, address)
                    locationAndAddress.accuracy = accuracy
                    emitter.onSuccess(locationAndAddress)
                }
            }))
        }
    }
}
