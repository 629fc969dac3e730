/*
 * Publishes the pickup places canvas for the map and lets it be hidden and restored.
 */
package com.norbetra.android.pas.feature.order.pickupplaces

import com.norbetra.android.pas.feature.order.di.OrderTempScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OrderTempScope
class PickupPlacesMapController @Inject constructor() {

    private val _pickpupPlaces = MutableStateFlow<PickupPlacesCanvas?>(null)
    val places: StateFlow<PickupPlacesCanvas?> = _pickpupPlaces.asStateFlow()

    private var lastShown: PickupPlacesCanvas? = null

    fun updatePickupPlaces(canvas: PickupPlacesCanvas) {
        _pickpupPlaces.value = canvas
    }

    /**
     * Hiding saves the current canvas and publishes null, and showing publishes the saved one. So
     * hiding twice saves null, and a canvas set while hidden is replaced on show.
     */
    fun setVisibility(isVisible: Boolean) {
        if (isVisible) {
            _pickpupPlaces.value = lastShown
        } else {
            lastShown = _pickpupPlaces.value
            _pickpupPlaces.value = null
        }
    }
}
