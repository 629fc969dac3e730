/*
 * Requests the fine location permission and runs the injected approved callback once it is
 * granted. The Compose path (init) builds a permission launcher and a settings launcher, then
 * returns a lambda that picks one of them. The FragmentActivity path (showPermissionDialog)
 * registers a keyed result launcher instead. Both paths send denials through handleResult, which
 * records in denialStorage whether the denial is permanent; the init lambda reads that record to
 * choose between the system prompt and app settings.
 */
package com.norbetra.android.core.permissions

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
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

/**
 * approved is supplied by each caller through Factory, while both storages and the grant check
 * come from the graph.
 */
@AssistedInject
class DefaultRequestLocationPermissionUseCase(
    @Assisted
    private val approved: () -> Unit,
    private val denialStorage: PermanentDenialPermissionStorage,
    private val askedStorage: PermissionAskedStorage,
    private val isLocationPermissionGranted: IsLocationPermissionGranted,
) : RequestLocationPermissionUseCase {

    override fun shouldShowDialog(): Boolean {
        // Both conditions are read before the permission is marked as asked below, so this call
        // can still return true while it records the ask.
        val shouldShow = !askedStorage.wasAsked(PERMISSION) && !isLocationPermissionGranted()
        askedStorage.set(PERMISSION)
        return shouldShow
    }

    @Composable
    override fun init(compositionContext: ProvidableCompositionLocal<Context>): () -> Unit {
        // The activity is only passed on to handleResult, whose parameter accepts null.
        val activity = compositionContext.findActivity()
        val context = compositionContext.current
        val fineLocationState = rememberPermissionState(PERMISSION) { granted ->
            handleResult(activity, granted)
        }
        // The settings screen reports nothing about permissions, so the grant is checked again on
        // return; if it is still missing, nothing is stored.
        val detailSettingsResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isLocationPermissionGranted()) approved()
        }
        return {
            // Once permanently denied, the permission can only be allowed in system settings.
            if (denialStorage.isDenied(PERMISSION)) {
                detailSettingsResult.launch(context.applicationDetailSettingIntent())
            } else {
                fineLocationState.launchPermissionRequest()
            }
        }
    }

    override fun showPermissionDialog(activity: FragmentActivity) {
        activity.launchForResult(
            key = "request_location_permission",
            input = PERMISSION,
            contract = ActivityResultContracts.RequestPermission(),
        ) { granted ->
            handleResult(activity, granted)
        }
    }

    /**
     * A grant leaves the denial flag untouched, while every denial overwrites it, so a later
     * non-permanent denial clears an earlier permanent mark.
     */
    private fun handleResult(activity: Activity?, granted: Boolean) {
        if (granted) {
            approved()
        } else {
            denialStorage[PERMISSION] = activity.isPermissionPermanentlyDenied(PERMISSION)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(approved: () -> Unit): DefaultRequestLocationPermissionUseCase
    }

}
