/*
 * Wraps a callback-based reverse geocoding server call in an RxJava Maybe that emits one
 * LocationAndAddress for the given coordinates. Each subscription creates its own call with the
 * current language from LocaleProvider. The call is enqueued through a callback from
 * ServerCallbackService and cancelled if the subscriber disposes. Failures are logged and passed
 * on as errors, and a success builds a display string from the response title and address.
 */
package com.nornera.app.norbetra.passenger.deeplink

import com.nornera.api.taxi.GeoPoint
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.LocaleProvider
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.pas.base.location.LocationAndAddress
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import javax.inject.Inject

@PassengerScope
class Geocoder @Inject constructor(
    private val geocodeApi: NorbetraV3Api,
    private val callbackService: ServerCallbackService,
    private val localeProvider: LocaleProvider
) {

    /**
     * Reverse geocode the location and resolve its address.
     */
    @JvmOverloads
    fun reverseGeocodeLocation(latitude: Double, longitude: Double, accuracy: Float = 0f): Maybe<LocationAndAddress> =
        Maybe.create { em: MaybeEmitter<LocationAndAddress> ->
            val call =
                geocodeApi.reverseGeocode(latitude, longitude, localeProvider.language)
            // Registered before enqueueing, so disposing at any point cancels the in-flight
            // request.
            em.setCancellable {
                call.cancel()
            }
            call.enqueue(
                callbackService.getCallback(
                    object : ServerCallback<GeoPoint> {

                        override fun onFailure(t: Throwable) {
                            super.onFailure(t)
                            Logger.info("Geocoder reverseGeocodeLocation failed") {
                                "reverseGeocodeLocation() - address for lat=$latitude, lon=$longitude cannot be resolved"
                            }
                            // tryOnError does not forward a failure that arrives after disposal to
                            // the global RxJava error handler.
                            em.tryOnError(t)
                        }

                        override fun onSuccess(response: GeoPoint) {
                            super.onSuccess(response)
                            // For example, title "Central Station" and address "Main St 1" give
                            // "Central Station, Main St 1"; a null address leaves only the title.
                            val address = if (response.address != null) {
                                "${response.title}, ${response.address}"
                            } else {
                                response.title
                            }
                            // The result keeps the requested coordinates, not any from the
                            // response, and the caller's accuracy, which is 0f when omitted.
                            em.onSuccess(LocationAndAddress(latitude, longitude, address).apply { this.accuracy = accuracy })
                        }
                    })
            )
        }
}
