/*
 * Holds the back stack for one rides flow, built once from the RidesMode it is created with, and
 * reports finishing as a Back event to the finish listener.
 */
package com.norbetra.android.pas.rides

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.pas.rides.di.RidesFinishEvent
import com.norbetra.android.pas.rides.di.RidesFinishedListener
import com.norbetra.android.pas.rides.di.RidesScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(RidesScope::class)
class RidesNavigator(
    private val finishListener: RidesFinishedListener,
    mode: RidesMode,
) : BaseNavigator3<Screen>() {

    override val backstack: SnapshotStateList<Screen> = run {
        // Detail mode gives [RidesList, RideDetail] when addListToStack is true and only
        // [RideDetail] otherwise, because listOfNotNull drops the null entry.
        val defaultBackstack = when (mode) {
            is RidesMode.List       -> listOf(Screen.RidesList)
            is RidesMode.Detail -> listOfNotNull(
                if (mode.addListToStack) Screen.RidesList else null,
                Screen.RideDetail(
                    rideId = mode.rideId,
                    openWebViewOverNativeDetail = mode.openWebViewOverNativeDetail,
                ),
            )
        }
        // A snapshot state list lets Compose observe pushes and pops.
        defaultBackstack.toMutableStateList()
    }

    override fun onFinished() {
        finishListener.finish(RidesFinishEvent.Back)
    }
}
