/*
 * Converts a Google Maps LatLng to Coordinates, passing latitude and then longitude.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng

fun LatLng.toCoordinates() = Coordinates(latitude, longitude)
