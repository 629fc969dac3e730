/*
 * Bundles a camera update with a forced flag into one request value.
 */
package com.norbetra.android.core.map

data class CameraUpdateRequest(
    val cameraUpdate: CameraUpdate,
    val forced: Boolean,
)
