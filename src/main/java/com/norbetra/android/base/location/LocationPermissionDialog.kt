/*
 * Walks the user toward usable location in steps: first the runtime permissions, then the device
 * location settings. The activity reference exists only between its resume and pause, so
 * tryShowDialog does nothing without a resumed screen. Each dialog is created lazily for that
 * activity and cleared on pause. Each call of tryShowDialog takes at most one step: request
 * permissions, offer the app settings screen, start the settings resolution, or show a fallback
 * dialog. Results come back to the activity under the request codes in the companion object.
 */
package com.norbetra.android.base.location

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import javax.inject.Inject

@BaseScope
class LocationPermissionDialog @Inject constructor(
    private val locationPermissionsHelper: LocationPermissionsHelper,
    private val locationProvider: LocationProvider,
) {
    /**
     * Set only by the resume callback registered in init; null means there is no screen to show
     * anything on.
     */
    private var activity: AppCompatActivity? = null

    private var explanationDialogHandler: AlertDialogHandler? = null
    /**
     * Stays true once set and survives pause and resume, so every later call with permissions
     * missing checks the rationale instead of requesting again unconditionally.
     */
    private var permissionsRequested = false
    private var locationSettingDialog: CheckLocationSettingDialog? = null

    /**
     * Must run for the activity before tryShowDialog can do anything, since this is the only place
     * activity gets assigned.
     */
    fun init(activity: AppCompatActivity) {
        (activity as LifecycleOwner).runOnResume { this.activity = activity }
        (activity as LifecycleOwner).runOnPause {
            this.activity = null
            locationSettingDialog = null
            explanationDialogHandler = null
        }
    }

    suspend fun tryShowDialog() {
        // Without a resumed activity nothing is shown and permissionsRequested is left unchanged.
        val act = activity ?: return

        if (!locationPermissionsHelper.areGranted()) {
            // Only the first required permission decides the branch. The first call requests the
            // permissions; later, without a due rationale, the user is sent to the app settings
            // screen instead of a runtime request.
            if (!permissionsRequested || ActivityCompat.shouldShowRequestPermissionRationale(
                    act, locationPermissionsHelper.requiredPermissions[0]
                )
            ) {
                requestLocationPermissions(act)
            } else {
                showPermissionSettingsDialog(act)
            }
            return
        }

        // Reached only with all permissions granted; Enabled needs no action.
        when (val locationSettingsState = locationProvider.checkLocationSettings(act)) {
            LocationProvider.Result.Enabled -> Unit
            is LocationProvider.Result.Disabled -> {
                when (val exception = locationSettingsState.exception) {
                    is ResolvableApiException -> {
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            exception.startResolutionForResult(
                                act, REQUEST_CHECK_LOCATION_SETTINGS
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                    }
                    else -> {
                        // Created for the resumed activity and dropped on its pause, so it never
                        // outlives the activity it was built with.
                        if (locationSettingDialog == null) {
                            locationSettingDialog =
                                CheckLocationSettingDialog(act, act.supportFragmentManager)
                        }
                        locationSettingDialog?.show()
                    }
                }
            }
        }
    }

    private fun requestLocationPermissions(activity: AppCompatActivity) {
        // Set before the request is sent, so the next call with permissions still missing goes
        // through the rationale check.
        permissionsRequested = true
        ActivityCompat.requestPermissions(
            activity,
            locationPermissionsHelper.requestPermissions,
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    private fun showPermissionSettingsDialog(activity: AppCompatActivity) {
        // Built for the resumed activity and dropped on its pause, so it uses the fragment manager
        // and package name of that activity.
        if (explanationDialogHandler == null) {
            explanationDialogHandler = setupPermissionsSettingsDialogHandler(activity)
        }
        explanationDialogHandler?.show()
    }

    private fun setupPermissionsSettingsDialogHandler(
        activity: AppCompatActivity,
    ): AlertDialogHandler {
        // Tapping outside or Cancel only dismisses; the positive button alone opens this app's
        // details screen in system settings.
        return AlertDialogHandler(
            tag = "LocationPermissionDialog",
            fragmentManager = activity.supportFragmentManager,
            config = AlertDialogHandler.Config(
                message = activity.getString(R.string.allow_location_access),
                canceledOnTouchOutside = true,
                buttonPositive = AlertDialogHandler.Config.Button(
                    text = activity.getString(R.string.settings),
                    action = {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // The package URI makes the settings screen open on this app rather
                            // than on a general list.
                            data = Uri.fromParts("package", activity.packageName, null)
                            // The result arrives in the activity under this request code;
                            // permissions are checked again on the next tryShowDialog.
                            activity.startActivityForResult(this, LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE)
                        }
                    },
                ),
                buttonNegative = AlertDialogHandler.Config.Button(
                    text = activity.getString(R.string.common_cancel)
                ),
            )
        )
    }

    /**
     * Request codes the host activity uses to tell these results apart, so they should differ from
     * its other request codes.
     */
    companion object {
        const val REQUEST_CHECK_LOCATION_SETTINGS = 25
        const val LOCATION_PERMISSIONS_REQUEST_CODE = 1001
        const val LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE = 1002
    }
}
