/*
 * Serializable navigation keys for the rides flow: the ride list, one ride's detail screen, and
 * one ride shown in a web view at a given URL.
 */
package com.norbetra.android.pas.rides

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen : NavKey {
    @Serializable
    object RidesList : Screen

    @Serializable
    data class RideDetail(
        val rideId: String,
        val openWebViewOverNativeDetail: Boolean,
    ) : Screen

    @Serializable
    data class RideWebView(
        val rideId: String,
        val url: String,
    ) : Screen
}
