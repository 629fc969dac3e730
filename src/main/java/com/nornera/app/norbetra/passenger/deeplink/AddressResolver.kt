/*
 * Wraps the suspending Geocoder reverse lookup in an RxJava Maybe for Rx callers such as
 * DeeplinkHandler, with one instance per passenger graph scope.
 */
package com.nornera.app.norbetra.passenger.deeplink

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationAndAddress
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class AddressResolver @Inject constructor(private val geocoder: Geocoder) {

    @Deprecated("use NewGeocoder for suspend function")
    fun resolveAddressRx(latitude: Double, longitude: Double, accuracy: Float = 0F): Maybe<LocationAndAddress> {
        // rxMaybe completes without a value when the block yields null, and an exception thrown by
        // the geocoder becomes an error signal.
        return rxMaybe { geocoder.resolveAddress(LatLng(latitude, longitude)) }
    }
}
