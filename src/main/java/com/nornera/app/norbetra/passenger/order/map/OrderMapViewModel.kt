/*
 * Holds an order map's state as LiveData for observers: markers, polygons, the requested camera
 * target, camera movement events and nearby taxis. On creation it starts a coroutine that sets the
 * first camera target from the last known location, or from a fixed constant at zoom 5 if there is
 * none. Callers push markers, polygons and camera changes through setters. Taxi results arrive
 * through a callback from the taxi search, and hideTaxis clears them.
 */
package com.nornera.app.norbetra.passenger.order.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.nornera.api.taxi.value.TaxiSearchInfo
import com.nornera.app.norbetra.common.Constants
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.taxisearch.TaxiSearch
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class OrderMapViewModel @Inject constructor(
    private val taxiSearch: TaxiSearch,
    locationProvider: LocationProvider
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _markers = NonNullLiveData<Collection<MarkerOptions>>()
    val markers: LiveData<Collection<MarkerOptions>> = _markers

    private val _polygons = NonNullLiveData<Collection<PolygonOptions>>()
    val polygons: LiveData<Collection<PolygonOptions>> = _polygons

    private val _cameraUpdate = NonNullLiveData<CameraUpdate>()
    val cameraUpdate: LiveData<CameraUpdate> = _cameraUpdate

    private val _cameraMove = NonNullLiveData<CameraMove>()
    val cameraMove: LiveData<CameraMove> = _cameraMove

    /**
     * Nullable so that null can mean no taxis are shown; hideTaxis sets it, and each search
     * callback replaces it.
     */
    private val _taxisOnMap = MutableLiveData<TaxiSearchInfo?>()
    val taxisOnMap: LiveData<TaxiSearchInfo?> = _taxisOnMap

    init {
        viewModelScope.launch {
            // runCatching turns any thrown exception into null, so a failed lookup takes the same
            // fallback as a missing location.
            val lastLocation = runCatching { locationProvider.getLastLocation() }.getOrNull()
            if (lastLocation == null) {
                    // Without a last location, keep the map on Czechia.
                    _cameraUpdate.value = CameraUpdate.LatLng(Constants.CZECHIA, 5f, false)
            } else {
                    // A known location is centred at DEFAULT_ZOOM (15) with no animation, so the
                    // map starts there without a visible pan.
                    _cameraUpdate.value = CameraUpdate.LatLng(LatLng(lastLocation.latitude, lastLocation.longitude), DEFAULT_ZOOM, false)
            }
        }
    }

    fun setMarkers(markers: Collection<MarkerOptions>) {
        _markers.value = markers
    }

    fun setPolygon(polygons: Collection<PolygonOptions>) {
        _polygons.value = polygons
    }

    fun onCameraMove(move: CameraMove) {
        _cameraMove.value = move
    }

    fun showTaxis(latLng: LatLng) {
        // LiveData.value may only be set on the main thread, so this depends on TaxiSearch calling
        // the callback there.
        taxiSearch.requestUpdateTaxisOnMap(latLng.latitude, latLng.longitude, { _taxisOnMap.value = it })
    }

    fun hideTaxis() {
        _taxisOnMap.value = null
    }

    fun updateCameraPosition(cameraUpdate: CameraUpdate) {
        _cameraUpdate.value = cameraUpdate
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * A target is either a single point with an optional zoom or an area to fit; both carry
     * whether the move should animate.
     */
    sealed class CameraUpdate(open val animate: Boolean) {
        data class LatLng(val latLng: com.google.android.gms.maps.model.LatLng, val zoom: Float? = null, override val animate: Boolean) : CameraUpdate(animate)
        data class Bounds(val bounds: LatLngBounds, override val animate: Boolean) : CameraUpdate(animate)
    }

    /**
     * Each event pairs the camera position with the current phase of a move; only Started adds its
     * integer reason.
     */
    sealed class CameraMove(open val cameraPosition: CameraPosition) {
        data class Idle(override val cameraPosition: CameraPosition) : CameraMove(cameraPosition)
        data class Started(val reason: Int, override val cameraPosition: CameraPosition) : CameraMove(cameraPosition)
        data class Moving(override val cameraPosition: CameraPosition) : CameraMove(cameraPosition)
        data class Cancelled(override val cameraPosition: CameraPosition) : CameraMove(cameraPosition)
    }

    companion object {
        const val DEFAULT_ZOOM = 15f
    }
}
