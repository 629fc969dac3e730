/*
 * Holds optional pickup places together with their coordinates as one value for the map.
 */
package com.norbetra.android.pas.feature.order.pickupplaces

import com.nornera.api.taxi.value.PickUpPlace
import com.norbetra.android.core.map.Coordinates

data class PickupPlacesCanvas(val pickupPlaces: List<PickUpPlace>?, val coordinates: Coordinates)
