/*
 * Tracks which location permission level the app holds (fine, coarse or none) as observable state,
 * and builds a Compose requester that asks for whatever is still missing. The requester picks
 * permissions from the current state and drops those already asked unless forced. It then opens
 * the app detail settings if any remaining permission is recorded as permanently denied, and
 * launches the system dialog otherwise. Both launcher results re-read the system, update the state
 * flow and send a signal on the conflated completion channel. The same signal is sent at once when
 * nothing is left to ask. Denial and asked flags persist through the two storage classes.
 */
package com.norbetra.android.core.permissions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.permissions.LocationPermissionState.COARSE
import com.norbetra.android.core.permissions.LocationPermissionState.FINE
import com.norbetra.android.core.permissions.LocationPermissionState.NOT_GRANTED
import com.norbetra.android.core.utils.applicationDetailSettingIntent
import com.norbetra.android.core.utils.findActivity
import com.norbetra.android.core.utils.isGranted
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@SingleIn(CoreGraphScope::class)
class LocationPermissionsManager @Inject constructor(
    private val context: Context,
    private val denialStorage: PermanentDenialPermissionStorage,
    private val askedStorage: PermissionAskedStorage,
) {

    /**
     * The initial value is read from the system at construction; later changes appear only after
     * refreshState runs, which the launcher callbacks do.
     */
    private val _stateFlow = MutableStateFlow(querySystemGranted())
    val stateFlow: StateFlow<LocationPermissionState> = _stateFlow
    val state: LocationPermissionState get() = _stateFlow.value

    /**
     * CONFLATED keeps only the latest unreceived signal, so trySend never suspends and several
     * completions before collection collapse into one; receiveAsFlow hands each signal to a single
     * collector.
     */
    private val _permissionCheckDoneFlow = Channel<Unit>(Channel.CONFLATED)
    val permissionCheckDoneFlow: Flow<Unit> = _permissionCheckDoneFlow.receiveAsFlow()

    fun refreshState() = _stateFlow.update { querySystemGranted() }

    /**
     * Fine is checked first, so an app holding both permissions reports FINE.
     */
    private fun querySystemGranted(): LocationPermissionState = when {
        context.isGranted(ACCESS_FINE_LOCATION) -> LocationPermissionState.FINE
        context.isGranted(ACCESS_COARSE_LOCATION) -> LocationPermissionState.COARSE
        else -> LocationPermissionState.NOT_GRANTED
    }

    @Composable
    fun rememberLocationPermissionRequester(compositionContext: ProvidableCompositionLocal<Context>): LocationPermissionRequester {
        val activity = compositionContext.findActivity()
        val context = compositionContext.current

        // Returning from settings carries no permission result, so the state is re-read from the
        // system instead.
        val settingLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                refreshState()
                _permissionCheckDoneFlow.trySend(Unit)
            },
        )

        val permissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { results ->
                val coarseAllowed = results[ACCESS_COARSE_LOCATION]
                val fineAllowed = results[ACCESS_FINE_LOCATION]

                if (fineAllowed == false && coarseAllowed != true) {
                    // Fine is marked only when it was explicitly refused and coarse was not
                    // granted in the same result. When the state was COARSE, only fine is
                    // requested, so coarseAllowed is null and a fine refusal is still recorded.
                    activity?.markPermissionsAsDeniedIfRationaleNotRequired(ACCESS_FINE_LOCATION)
                }
                if (coarseAllowed == false) {
                    activity?.markPermissionsAsDeniedIfRationaleNotRequired(ACCESS_COARSE_LOCATION)
                }

                refreshState()
                _permissionCheckDoneFlow.trySend(Unit)
            },
        )

        // Keyed on the activity, so a new requester is built when the activity changes.
        return remember(activity) {
            LocationPermissionRequester { force ->
                val permissionsToAskFor: List<String> = when (_stateFlow.value) {
                    // Example: with state COARSE, force false and fine already asked, the list
                    // ends up empty, so no dialog is shown and only the done signal is sent.
                    NOT_GRANTED -> listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
                    COARSE -> listOf(ACCESS_FINE_LOCATION)
                    FINE -> emptyList()
                }.mapNotNull { permission -> permission.takeIf { force || !askedStorage.wasAsked(it) } }

                if (permissionsToAskFor.isNotEmpty()) {
                    when {
                        // Permanently denied permissions can only be granted from the app settings
                        permissionsToAskFor.any { denialStorage.isDenied(it) } -> settingLauncher.launch(context.applicationDetailSettingIntent())
                        else -> permissionLauncher.launch(permissionsToAskFor.toTypedArray())
                    }
                    // These are marked as asked right after launching, before any result arrives,
                    // so a later unforced call skips them even if the dialog was dismissed.
                    permissionsToAskFor.forEach { askedStorage.set(it) }
                } else {
                    // Collectors waiting on permissionCheckDoneFlow still receive completion when
                    // nothing needed asking.
                    _permissionCheckDoneFlow.trySend(Unit)
                }
            }
        }
    }

    private fun Activity.markPermissionsAsDeniedIfRationaleNotRequired(permission: String) {
        // A false rationale answer after a refusal means the system will not show the dialog
        // again, so true is stored as permanently denied; a refusal that still allows a rationale
        // stores false.
        denialStorage.set(permission, !shouldShowRequestPermissionRationale(permission))
    }
}
