package com.norbetra.android.core.location

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.Context
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.norbetra.android.core.R
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.utils.isGranted
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Kept as one instance per graph scope, so it holds an activity only while that activity is
 * resumed.
 */
@SingleIn(CoreGraphScope::class)
@Inject
@Deprecated(message = "Use LocationPermissionsManager instead")
class LocationPermissionDialog(
    private val context: Context,
    private val locationProvider: LocationProvider
) {

    private val permission = Manifest.permission.ACCESS_FINE_LOCATION

    private var activity: AppCompatActivity? = null
    private var locationSettingDialog: CheckLocationSettingDialog? = null
    private var explanationDialogHandler: AlertDialogHandler? = null
    private var permissionRequested = false

    /**
     * Call once per activity. The reference is set on resume and cleared on pause, so
     * tryShowDialog does nothing while no activity is resumed.
     */
    fun init(activity: AppCompatActivity) {
        activity.runOnResume {
            this.activity = activity
        }
        activity.runOnPause {
            this.activity = null
            locationSettingDialog = null
            explanationDialogHandler = null
        }
    }

    suspend fun tryShowDialog() {
        // With no resumed activity, neither the permission nor the settings dialog is shown.
        val activity = activity ?: return

        if (!context.isGranted(permission)) {
            // The rationale check is false both before any request and after a permanent denial,
            // so the first call requests the permission.
            val shouldRequest = !permissionRequested ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            if (shouldRequest) {
                // OS will handle displaying the dialog
                permissionRequested = true
                ActivityCompat.requestPermissions(activity, arrayOf(permission), LOCATION_PERMISSIONS_REQUEST_CODE)
            } else {
                // User selected to turn it off, we must send them to settings
                showPermissionSettingsDialog(activity)
            }

            // The location settings check below runs only once the permission is already granted.
            return
        }

        val locationSetting = locationProvider.checkLocationSettings(activity)
        when (locationSetting) {
            is LocationProvider.Result.Disabled -> {
                // Location settings are not satisfied. Show the user a dialog to
                // upgrade location settings
                if (locationSetting.exception is ResolvableApiException) {
                    // Show the dialog by calling startResolutionForResult()
                    try {
                        // The result comes back to the activity with
                        // REQUEST_CHECK_LOCATION_SETTINGS.
                        locationSetting.exception
                            .startResolutionForResult(activity, REQUEST_CHECK_LOCATION_SETTINGS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                } else {
                    // Created once per resumed activity and reused until that activity pauses, so
                    // it stays bound to the current activity and fragment manager.
                    if (locationSettingDialog == null) {
                        locationSettingDialog = CheckLocationSettingDialog(
                            context = activity,
                            fragmentManager = activity.supportFragmentManager
                        )
                    }
                    locationSettingDialog?.show()
                }
            }
            // Settings are satisfied, so there is nothing to show.
            LocationProvider.Result.Enabled -> Unit
        }
    }

    private fun showPermissionSettingsDialog(activity: AppCompatActivity) {
        // Built once per resumed activity and reused until that activity pauses, so the handler
        // and its settings action keep the current activity.
        if (explanationDialogHandler == null) {
            explanationDialogHandler = setupPermissionsSettingsDialogHandler(activity)
        }
        explanationDialogHandler?.show()
    }

    private fun setupPermissionsSettingsDialogHandler(activity: AppCompatActivity): AlertDialogHandler {
        return AlertDialogHandler(
            dialogName = "LocationPermissionDialog",
            fragmentManager = activity.supportFragmentManager,
            config = AlertDialogHandler.Config(
                message = activity.getString(R.string.allow_location_access),
                positiveButton = AlertDialogHandler.Config.Button(
                    text = activity.getString(R.string.settings),
                    callback = {
                        sttToSettings(activity)
                    }
                ),
                negativeButton = AlertDialogHandler.Config.Button(
                    text = activity.getString(R.string.common_cancel)
                )
            )
        )
    }

    /**
     * Opens this app's details screen in system settings. The result returns with
     * LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE.
     */
    private fun sttToSettings(activity: AppCompatActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivityForResult(intent, LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE)
    }

    /**
     * Request codes must stay distinct so the activity can tell which request a result belongs to.
     */
    companion object {
        const val REQUEST_CHECK_LOCATION_SETTINGS = 25
        const val LOCATION_PERMISSIONS_REQUEST_CODE = 1001
        const val LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE = 1002
    }
}
