/*
 * Groups a title, two address strings, an AddressComponents list and a Geometry that wraps one
 * Location.
 */
package com.norbetra.api.model.v3

data class AddressItem(
    val title: String,
    val addressComponents: List<AddressComponents>,
    val formattedAddress: String,
    val address: String,
    val geometry: Geometry
)
