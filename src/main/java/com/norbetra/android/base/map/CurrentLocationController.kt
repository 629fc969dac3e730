/*
 * Handles clicks on the current-location button. If an override listener is set, the click runs
 * only that listener. Otherwise it launches a coroutine on the given scope to fetch the last known
 * location. With a location, it moves the map there, animated, at zoom 16. With no location, it
 * tries to show the location permission dialog. Lifecycle resume and pause callbacks set and clear
 * the override. A separate state flow publishes extra bottom padding for the button.
 */
package com.norbetra.android.base.map

import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.toLatLng

class CurrentLocationController(
    private val locationProvider: LocationProvider,
    private val basicMapController: BasicMapController,
    private val scope: CoroutineScope,
    private val locationPermissionDialog: LocationPermissionDialog
) {
    private var customListener: (() -> Unit)? = null

    fun currentLocationClicked() {
        // The field is copied to a local so the null check and the call use the same value, even
        // if a pause clears the field in between.
        val customListener = customListener
        if (customListener != null) {
            customListener()
            return
        }
        scope.launch {
            val location = locationProvider.getLastLocation()

            if (location != null) {
                val update = CameraUpdate.LatLng(location.toLatLng(), 16f, true)
                basicMapController.moveMap(update, "currentLocationClicked")
            } else {
                locationPermissionDialog.tryShowDialog()
            }
        }
    }

    /**
     * How far a bottom sheet reaches above the screen's bottom guideline, in pixels, so that the
     * current-location button can sit above it; 0 without a sheet.
     */
    val additionalPadding = MutableStateFlow(0)

    fun updateAdditionalPadding(padding: Int) {
        additionalPadding.value = padding
    }

    /**
     * Replaces the default click behaviour while the lifecycle owner is resumed.
     */
    fun overrideClickListener(lifecycleOwner: LifecycleOwner, listener: () -> Unit) {
        lifecycleOwner.runOnResume { customListener = listener }
        // Clearing the listener on pause restores the default click behaviour until the owner
        // resumes again.
        lifecycleOwner.runOnPause { customListener = null }
    }
}
