/*
 * A Place variant that pairs a location and address with a Shortcut type; both fields take part in
 * data-class equality and copy.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas.feature.order.data.Shortcut

data class ShortcutPlace(
    override val locationAndAddress: LocationAndAddress,
    val shortcutType: Shortcut.Type,
) : Place(
    locationAndAddress = locationAndAddress
)
