/*
 * Holds a ride type together with an optional other person's name.
 */
package com.norbetra.android.pas.base.components.ride

import com.norbetra.android.core.rides.RideType

data class RideTypeBadgeData(
    val type: RideType,
    val otherPersonName: String?
)
