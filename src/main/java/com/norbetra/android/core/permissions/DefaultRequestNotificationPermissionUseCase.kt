/*
 * Chooses between the system POST_NOTIFICATIONS prompt and the app's detail settings screen, and
 * records when a denial can no longer be asked again. There are two entry points: init, which
 * builds Compose launchers, and showPermissionOrSetting, which works from a FragmentActivity. Both
 * pass through handleRequest, which reads the stored denial flag. Permission results go to
 * handleResult, which writes that flag and then calls done. The settings path calls done when the
 * settings activity returns.
 */
package com.norbetra.android.core.permissions

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.norbetra.android.core.utils.applicationDetailSettingIntent
import com.norbetra.android.core.utils.findActivity
import com.norbetra.android.core.utils.launchForResult
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

@AssistedInject
class DefaultRequestNotificationPermissionUseCase(
    @Assisted override val done: () -> Unit,
    private val storage: PermanentDenialPermissionStorage,
) : RequestNotificationPermissionUseCase {

    @AssistedFactory
    interface Factory {
        fun create(done: () -> Unit): DefaultRequestNotificationPermissionUseCase
    }

    /**
     * Remembers a function that launches the notification permission request.
     *
     * - Requests the POST_NOTIFICATIONS permission
     * - On permanent denial or a blocked channel opens the app's detail settings
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun init(
        state: CheckNotificationPermissionState.State,
        compositionContext: ProvidableCompositionLocal<Context>,
    ): () -> Unit {
        // The composition's context must resolve to an activity, because the !! throws on a null
        // result.
        val activity = compositionContext.findActivity()!!
        val onPermissionResult: (Boolean) -> Unit = { granted: Boolean -> handleResult(granted, activity) }
        val permission = rememberPermissionState(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            onPermissionResult = onPermissionResult,
        )

        // done runs whatever result code the settings screen returns.
        val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { done() }

        // The state is captured at composition, but storage is read again on each call, so a
        // denial recorded after composition still sends the user to settings.
        return {
            handleRequest(
                activity = activity,
                state = state,
                settings = settingsLauncher::launch,
                permissions = permission::launchPermissionRequest,
            )
        }
    }

    /**
     * This makes the same decision as the lambda from init, but it registers launchers on each
     * call through launchForResult, with separate keys for the settings and permission requests.
     */
    override fun showPermissionOrSetting(state: CheckNotificationPermissionState.State, activity: FragmentActivity) {
        handleRequest(
            activity = activity,
            state = state,
            settings = {
                activity.launchForResult(
                    key = "request_notification_setting",
                    input = it,
                    contract = ActivityResultContracts.StartActivityForResult(),
                ) { done() }
            },
            permissions = {
                activity.launchForResult(
                    key = "request_notification_permission",
                    input = POST_NOTIFICATIONS,
                    contract = ActivityResultContracts.RequestPermission(),
                ) { granted: Boolean -> handleResult(granted, activity) }
            },
        )
    }

    private fun handleRequest(
        activity: Activity,
        state: CheckNotificationPermissionState.State,
        settings: (Intent) -> Unit,
        permissions: () -> Unit,
    ) {
        val permissionDenied = storage.isDenied(Manifest.permission.POST_NOTIFICATIONS)
        // For example, SYSTEM with no stored denial shows the prompt. CHANNEL always opens
        // settings, since the runtime prompt cannot re-enable a blocked channel.
        val shouldOpenSettings = permissionDenied || state == CheckNotificationPermissionState.State.CHANNEL

        if (shouldOpenSettings) {
            val intent = activity.applicationDetailSettingIntent()
            settings(intent)
        } else {
            permissions()
        }
    }

    private fun handleResult(granted: Boolean, activity: Activity) {
        if (granted.not()) {
            // If the request is denied and no rationale can be shown, true is stored, so the next
            // handleRequest opens settings. If a rationale is still possible, false is stored. A
            // grant leaves storage unchanged.
            val canShowRationaleAfter = activity.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
            storage[POST_NOTIFICATIONS] = !canShowRationaleAfter
        }
        done()
    }
}
