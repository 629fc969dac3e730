/*
 * Reports whether coarse location access is granted by asking the injected PermissionProvider; a
 * single instance is shared within CoreGraphScope.
 */
package com.norbetra.android.core.permissions

import android.Manifest
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class IsLocationPermissionGranted(private val permissionProvider: PermissionProvider) {

    operator fun invoke(): Boolean {
        return permissionProvider.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

}
