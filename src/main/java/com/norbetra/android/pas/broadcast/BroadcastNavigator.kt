/*
 * Holds the broadcast flow's backstack, one instance per BroadcastScope, starting at the Broadcast
 * screen. Finishing the flow does nothing here.
 */
package com.norbetra.android.pas.broadcast

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.broadcast.di.BroadcastScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(BroadcastScope::class)
class BroadcastNavigator : BaseNavigator3<Screen>() {

    /**
     * A snapshot list, so Compose recomposes when screens are pushed or popped.
     */
    override val backstack: SnapshotStateList<Screen> = mutableStateListOf<Screen>(Screen.Broadcast)

    override fun onFinished() {
    }
}
