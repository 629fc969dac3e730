/*
 * Decides whether to ask for notification permission through the system dialog or to send the user
 * to the app's details settings screen, then reports completion through done. The Compose init and
 * the FragmentActivity-based showPermissionOrSetting both route into handleRequest, which makes
 * that choice. Dialog results pass through handleResult, which on denial records in storage
 * whether runtime requests are now blocked, so later calls go straight to settings. A return from
 * the settings screen only calls done.
 */
package com.norbetra.android.pas.base.permissions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.norbetra.android.pas.base.permissions.CheckNotificationPermissionState.State
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * done is supplied per caller through Factory and storage comes from injection.
 */
class DefaultRequestNotificationPermissionUseCase @AssistedInject constructor(
    @Assisted override val done: () -> Unit,
    private val storage: PermanentDenialPermissionStorage
) : RequestNotificationPermissionUseCase {

    @Composable
    override fun init(state: State, compositionContext: ProvidableCompositionLocal<Context>): () -> Unit {
        val context = findActivity(compositionContext)
        // A denial is recorded in handleResult before done runs.
        val permissionState = rememberPermissionState(POST_NOTIFICATIONS) { handleResult(context, it) }
        val settingsResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { done() }
        // The choice is made when the returned lambda is invoked, so it reads the stored denial at
        // that moment, not at composition.
        return { handleRequest(context, state, settingsResultLauncher::launch, permissionState::launchPermissionRequest) }
    }

    override fun showPermissionOrSetting(state: State, activity: FragmentActivity) {
        handleRequest(
            activity,
            state,
            { intent ->
                activity.launchForResult("request_notification_setting", intent, ActivityResultContracts.StartActivityForResult()) { done() }
            },
            {
                activity.launchForResult("request_notification_permission", POST_NOTIFICATIONS, ActivityResultContracts.RequestPermission()) { handleResult(activity, it) }
            }
        )
    }

    private fun handleRequest(activity: Activity, state: State, onNeedSetting: (Intent) -> Unit, onMaybeShowDialog: () -> Unit) {
        // Example: no stored denial but state CHANNEL still opens settings; no stored denial and
        // any other state shows the dialog.
        val isForcedSetting = storage.isDenied(POST_NOTIFICATIONS) || state == State.CHANNEL
        if (isForcedSetting) {
            onNeedSetting.invoke(activity.applicationDetailSettingIntent())
        } else {
            onMaybeShowDialog.invoke()
        }
    }

    private fun handleResult(activity: Activity, granted: Boolean) {
        if (!granted) {
            // A plain denial writes false, which also clears an earlier true, so only a permanent
            // denial forces settings next time.
            val isRuntimeRequestDisabled = isPermissionPermanentlyDenied(activity, POST_NOTIFICATIONS)
            storage.set(POST_NOTIFICATIONS, isRuntimeRequestDisabled)
        }
        // Runs whether or not the permission was granted.
        done.invoke()
    }

    @AssistedFactory
    interface Factory {

        fun create(done: () -> Unit): DefaultRequestNotificationPermissionUseCase
    }
}
