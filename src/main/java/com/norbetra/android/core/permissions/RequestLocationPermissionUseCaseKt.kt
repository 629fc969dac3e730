/*
 * Names the fine location permission that the use case requests and tracks.
 */
@file:JvmName("RequestLocationPermissionUseCaseKt")

package com.norbetra.android.core.permissions

import android.Manifest

internal const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
