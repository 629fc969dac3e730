/*
 * Navigator for the profile flow, held as a single instance within ProfileScope. It opens on
 * Screen.Profile and passes completion to ProfileFinishedListener when the base navigator calls
 * onFinished.
 */
package com.norbetra.android.pas.profile

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.profile.di.ProfileFinishedListener
import com.norbetra.android.pas.profile.di.ProfileScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(ProfileScope::class)
@Inject
class ProfileNavigator(
    private val finishListener: ProfileFinishedListener,
): BaseNavigator3<Screen>() {

    /**
     * A snapshot list, so Compose readers recompose when screens are pushed or popped.
     */
    override val backstack: SnapshotStateList<Screen> = mutableStateListOf(Screen.Profile)

    override fun onFinished() {
        // The finish signal carries no data, only Unit.
        finishListener.finish(Unit)
    }
}
