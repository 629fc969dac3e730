/*
 * Pairs a camera update with a flag marking it as forced.
 */
package com.norbetra.android.base.map

data class CameraUpdateRequest(val cameraUpdate: CameraUpdate, val forced: Boolean)
