/*
 * Tells pickup from destination, each with a lowercase label in logText.
 */
package com.norbetra.android.pas.feature.order.data

enum class PlaceType(val logText: String) {
    PICKUP("pickup"),
    DESTINATION("destination")
}
