/*
 * Keeps the ride's navigation backstack in a Compose snapshot list, so UI reading it recomposes
 * when it changes. The list starts with Screen.Main, onFinished does nothing, and one instance is
 * kept per OngoingRideScope.
 */
package com.norbetra.android.pas.ride

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.ride.di.OngoingRideScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(OngoingRideScope::class)
class RideNavigator : BaseNavigator3<Screen>() {
    override val backstack: SnapshotStateList<Screen> = mutableStateListOf<Screen>(Screen.Main)

    override fun onFinished() {
        // Do nothing
    }
}
