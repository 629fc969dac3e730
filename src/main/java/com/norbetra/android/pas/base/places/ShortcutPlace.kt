/*
 * Pairs a place's location with a NamedPlace kind: home, work or custom.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.pas.base.location.LocationAndAddress

data class ShortcutPlace(
    override val locationAndAddress: LocationAndAddress,
    val namedPlaceType: NamedPlace.Type
) : Place(locationAndAddress)
