/*
 * Bundles an add-stop flag with two string resource ids, one for pickup and one for destination.
 */
package com.norbetra.android.route_planner.screens.two

import androidx.annotation.StringRes

internal data class LocalParams(
    val canAddStop: Boolean,
    @param:StringRes val pickupResId: Int,
    @param:StringRes val destinationResId: Int,
)
