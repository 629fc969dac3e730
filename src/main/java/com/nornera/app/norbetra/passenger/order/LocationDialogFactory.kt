/*
 * Decides what to show when location is needed. With permissions granted, it checks location
 * settings in the fragment's lifecycle scope; if they are disabled, it starts the Play services
 * resolution or falls back to a CheckLocationSettingDialog. Without permissions, it either
 * requests them or shows a dialog leading to the app's details settings. The fragment is reached
 * only through a WeakReference and is read again after the suspending check. Dialogs and the
 * permissionsRequested flag live on the factory instance, so they carry over between calls.
 */
package com.nornera.app.norbetra.passenger.order

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.norbetra.android.core.dialog.AlertDialogHandler
import androidx.lifecycle.lifecycleScope
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.util.PassengerLocationPermissionsHelper

import com.google.android.gms.common.api.ResolvableApiException

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

import javax.inject.Inject

class LocationDialogFactory @Inject constructor(
    private val locationPermissionsHelper: PassengerLocationPermissionsHelper,
    private val locationProvider: LocationProvider
) {

    /**
     * Created on the first disabled result that has no resolvable exception, then reused, keeping
     * the context and child fragment manager of that first fragment.
     */
    private var locationSettingDialog: CheckLocationSettingDialog? = null
    private var explanationDialogHandler: AlertDialogHandler? = null
    /**
     * Nothing here resets it, so once set it stays true for this instance's lifetime.
     */
    private var permissionsRequested = false

    /**
     * Returns a Disposable only when permissions are granted and the fragment still exists; every
     * other path returns null.
     */
    fun tryShowDialog(weakFragment: WeakReference<Fragment>): Disposable? {
        if (locationPermissionsHelper.areGranted()) {
            val owner = weakFragment.get() ?: return null
            val job = owner.lifecycleScope.launch {
                // getOrElse returns from the coroutine on any failure, cancellation included, so a
                // failed check shows nothing.
                val locationResult = runCatching { locationProvider.checkLocationSettings(owner.requireContext()) }
                    .getOrElse { return@launch }
                run {

                    when(locationResult) {
                        LocationProvider.Result.Enabled -> Unit
                        is LocationProvider.Result.Disabled -> {
                            // The fragment may have been released while the check suspended, so
                            // the weak reference is read again here.
                            weakFragment.get()?.let { fragment ->
                                val exception = locationResult.exception
                                // A resolvable exception lets the system show its own
                                // enable-location prompt; any other exception falls back to the
                                // app's dialog.
                                if (exception is ResolvableApiException) {
                                    try {
                                        // The result goes to the activity under request code 25,
                                        // and a SendIntentException is swallowed, leaving nothing
                                        // on screen.
                                        exception.startResolutionForResult(
                                            fragment.requireActivity(),
                                            25
                                        )
                                    } catch (sendEx: IntentSender.SendIntentException) { }
                                } else {
                                    if (locationSettingDialog == null)
                                        locationSettingDialog = CheckLocationSettingDialog(
                                            fragment.requireContext(),
                                            fragment.childFragmentManager
                                        )
                                    locationSettingDialog?.show()
                                }
                            }
                        }
                    }
                }
            }
            // Disposing cancels the coroutine job, dropping a check or dialog step that has not
            // run yet.
            return Disposables.fromAction { job.cancel() }
        } else {
            // shouldShowRequestPermissionRationale is false both before any request and after a
            // permanent denial, so the first call requests the permissions and later false results
            // lead to the settings dialog here.
            weakFragment.get()?.let { fragment ->
                if (!permissionsRequested || ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.requireActivity(),
                        locationPermissionsHelper.requiredPermissions[0]
                    )
                ) {
                    requestLocationPermissions(fragment)
                } else {
                    showPermissionSettingsDialog(fragment)
                }
            }
        }

        return null
    }

    private fun requestLocationPermissions(fragment: Fragment) {
        permissionsRequested = true
        // The outcome arrives in the fragment's permission result callback under
        // LOCATION_PERMISSIONS_REQUEST_CODE.
        fragment.requestPermissions(
            locationPermissionsHelper.requestPermissions,
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    private fun showPermissionSettingsDialog(fragment: Fragment) {
        // Built once and reused, so repeated denials show the same tagged dialog.
        if (explanationDialogHandler == null) {
            explanationDialogHandler = setupPermissionsSettingsDialogHandler(fragment)
        }

        explanationDialogHandler?.show()
    }

    private fun setupPermissionsSettingsDialogHandler(fragment: Fragment): AlertDialogHandler {
        return AlertDialogHandler(
            "LocationPermissionDialog",
            fragment.childFragmentManager,
            AlertDialogHandler.Config(
                message = fragment.getString(R.string.allow_location_access),
                positiveButton = AlertDialogHandler.Config.Button(
                    text = fragment.getString(R.string.settings),
                    callback = {
                        fragment.startActivityForResult(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // A package URI built from the activity's package name points the
                                // details screen at this app.
                                data = Uri.fromParts(
                                    "package",
                                    fragment.requireActivity().packageName,
                                    null
                                )
                            },
                            LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE
                        )
                    }),
                negativeButton = AlertDialogHandler.Config.Button(
                    text = fragment.getString(R.string.common_cancel)
                ),
                cancelable = true
            )
        )
    }

    companion object {
        /**
         * Public so result handlers can tell the permission request from the return from the
         * settings screen.
         */
        const val LOCATION_PERMISSIONS_REQUEST_CODE = 1001
        const val LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE = 1002

    }
}
