package com.nornera.app.norbetra.passenger.deeplink

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.pas.base.location.LocationAndAddress
import io.reactivex.Maybe
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class AddressResolver @Inject constructor(private val geocoder: Geocoder) {

    @Deprecated("use NewGeocoder for suspend function")
    fun resolveAddressRx(latitude: Double, longitude: Double, accuracy: Float = 0F): Maybe<LocationAndAddress> {
        return geocoder.reverseGeocodeLocation(latitude, longitude, accuracy)
    }
}
