/*
 * Ride status held in chat state; isBeforePoB picks the call-driver analytics event.
 */
package com.norbetra.android.core.chat

import com.norbetra.android.core.StringHolder

data class RideStateData(
    val title: StringHolder,
    val indicator: RideStateIndicator,
    val isBeforePoB: Boolean,
)
