/*
 * Extension helpers. One turns a named place into a ShortcutPlace for a given service type,
 * returning null when the place has no address. The other lowercases PlaceType names for
 * analytics.
 */
@file:JvmName("NamedPlaceKt")

package com.norbetra.android.core.places

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceType

fun NamedPlace.toPlace(serviceType: OverviewServiceType): Place? =
    address?.let { ShortcutPlace(it, serviceType, type) }

val PlaceType.nameForAnalytics: String
    get() = name.lowercase()
