/*
 * Latitude and longitude plus an optional address, which is exposed only as a label.
 */
package com.norbetra.android.core.utils

import android.net.Uri

data class PositionForNavigation(
    val lat: Double,
    val lng: Double,
    private val address: String?,
) {

    /**
     * "A B" becomes "(A%20B)", and a null address gives "".
     */
    val label: String = address?.let { runCatching { "(${Uri.encode(it)})" }.getOrDefault("") } ?: ""
}
