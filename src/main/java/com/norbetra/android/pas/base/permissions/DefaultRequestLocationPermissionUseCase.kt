/*
 * Asks for fine location permission and calls the assisted approved callback once it is granted.
 * In Compose, init returns one trigger with two paths: the system permission request, or, when
 * storage marks the permission as permanently denied, the app detail settings screen, after which
 * the grant is checked again. Outside Compose, showPermissionDialog asks through an activity
 * result. Both permission-request paths end in handleResult, which stores whether a refusal counts
 * as permanent and so picks the path the next trigger takes.
 */
package com.norbetra.android.pas.base.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.permissions.rememberPermissionState
import com.norbetra.android.core.utils.applicationDetailSettingIntent
import com.norbetra.android.core.utils.findActivity
import com.norbetra.android.core.utils.isPermissionPermanentlyDenied
import com.norbetra.android.core.utils.launchForResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("unused")
internal class DefaultRequestLocationPermissionUseCase @AssistedInject constructor(
    @Assisted private val approved: () -> Unit,
    private val denialStorage: PermanentDenialPermissionStorage,
    private val askedStorage: PermissionAskedStorage,
    private val isLocationPermissionGranted: IsLocationPermissionGranted,
) : RequestLocationPermissionUseCase {

    @Composable
    override fun init(compositionContext: ProvidableCompositionLocal<Context>): () -> Unit {
        val activity = compositionContext.findActivity()
        val context = compositionContext.current

        val permissionState = rememberPermissionState(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionResult = { isGranted -> handleResult(activity, isGranted) }
        )

        // The result of the settings activity is ignored, and the permission is read again after
        // the user returns, since only that tells whether it was granted there.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                val granted = isLocationPermissionGranted()
                if (granted) approved()
            }
        )

        return {
            // After a permanent denial the system dialog would no longer appear, so the user is
            // sent to the app's settings page instead.
            if (denialStorage.isDenied(Manifest.permission.ACCESS_FINE_LOCATION)) {
                launcher.launch(applicationDetailSettingIntent(context))
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }

    override fun shouldShowDialog(): Boolean {
        // True only on the first call and only while the permission is missing, because the asked
        // flag is stored on every call, so any later call returns false.
        val shouldShow = askedStorage.wasAsked(Manifest.permission.ACCESS_FINE_LOCATION).not() && !isLocationPermissionGranted()
        askedStorage.set(Manifest.permission.ACCESS_FINE_LOCATION)

        return shouldShow
    }

    override fun showPermissionDialog(activity: FragmentActivity) {
        activity.launchForResult(
            resultKey = "request_location_permission",
            input = Manifest.permission.ACCESS_FINE_LOCATION,
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted -> handleResult(activity, isGranted) }
        )
    }

    private fun handleResult(activity: Activity, isGranted: Boolean) {
        if (isGranted) {
            approved.invoke()
        } else {
            // A refusal that is not permanent stores false, so a later trigger goes back to the
            // system dialog rather than to settings.
            denialStorage.set(
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                value = activity.isPermissionPermanentlyDenied(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(approved: () -> Unit): DefaultRequestLocationPermissionUseCase
    }
}
