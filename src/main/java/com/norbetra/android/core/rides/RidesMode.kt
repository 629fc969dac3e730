package com.norbetra.android.core.rides

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
sealed class RidesMode : Parcelable {

    /**
     * List of all rides.
     */
    @Serializable
    data object List : RidesMode()

    /**
     * Detail of a ride with [rideId].
     *
     * @param rideId ID of the ride
     * @param addListToStack If true, the ride list will be added to the back stack.
     * @param openWebViewOverNativeDetail If true, the ride detail will be opened in web view
     */
    @Serializable
    data class Detail(
        val rideId: String,
        val addListToStack: Boolean,
        val openWebViewOverNativeDetail: Boolean = false
    ) : RidesMode()
}
