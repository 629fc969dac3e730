package com.nornera.app.norbetra.passenger.deeplink

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.pas.base.location.LocationAndAddress
import io.reactivex.Maybe
import javax.inject.Inject

@PassengerScope
class AddressResolver @Inject constructor(private val geocoder: Geocoder) {

    @Deprecated("use NewGeocoder for suspend function")
    fun resolveAddressRx(latitude: Double, longitude: Double, accuracy: Float = 0F): Maybe<LocationAndAddress> {
        return geocoder.reverseGeocodeLocation(latitude, longitude, accuracy)
    }
}
