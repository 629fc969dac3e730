/*
 * Reports whether coarse location access is currently granted, by asking the injected
 * PermissionProvider.
 */
package com.norbetra.android.pas.base.permissions

import android.Manifest
import com.norbetra.android.base.utils.PermissionProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
class IsLocationPermissionGranted @Inject constructor(
    private val permissionProvider: PermissionProvider
) {
    operator fun invoke() = permissionProvider.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
}
