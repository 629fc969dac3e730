package com.norbetra.android.core.components.ride

import com.norbetra.android.core.rides.RideType

/**
 * Input for RideTypeBadge; a null otherPersonName shows the type label alone.
 */
data class RideTypeBadgeData(val type: RideType, val otherPersonName: String?)
