/*
 * Runs reverse geocoding of a coordinate pair through the injected geocoder, either as an Rx Maybe
 * or through an AddressResultListener. The listener path keeps one subscription in
 * geocodeDisposable, so each new request replaces the previous one.
 */
package com.nornera.app.norbetra.common.geo

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationAndAddress

import com.nornera.app.norbetra.common.injection.CommonScope
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

/**
 * Geocode service provides translation of latitude and longitude coordinates to an address.
 */
@CommonScope
class AddressResolver @Inject constructor(
    private val geocoder: Geocoder
) {

    private var geocodeDisposable: Disposable? = null

    fun resolveAddress(callback: AddressResultListener, latitude: Double, longitude: Double, accuracy: Float = 0f) {
        // Disposes any earlier lookup first, so its callbacks cannot reach the listener after this
        // one starts.
        cancelResolve()

        callback.onAddressSearchStart()
        // An empty Maybe is reported as onAddressResult(null), not as an error; rxMaybe completes
        // empty when the geocoder returns null.
        geocodeDisposable = resolveAddressRx(latitude, longitude, accuracy).subscribeBy(
                onError = { callback.onAddressError() },
                onComplete = { callback.onAddressResult(null) },
                onSuccess = { address -> callback.onAddressResult(address) }
        )

    }

    fun resolveAddressRx(latitude: Double, longitude: Double, accuracy: Float = 0f): Maybe<LocationAndAddress> {
        return rxMaybe { geocoder.resolveAddress(LatLng(latitude, longitude)) }
    }

    fun cancelResolve() {
        geocodeDisposable?.dispose()
    }
}
