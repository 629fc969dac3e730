/*
 * Tracks the screen back stack of one named-place scope, moving between the list and map screens.
 * When navigation finishes, it reports a Back event to the finish listener.
 */
package com.norbetra.android.pas.named_places

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.named_places.di.NamedPlaceFinishedListener
import com.norbetra.android.pas.named_places.di.NamedPlaceScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(NamedPlaceScope::class)
internal class NamedPlaceNavigator(
    private val finishListener: NamedPlaceFinishedListener,
) : BaseNavigator3<NamedPlaceScreen>() {

    /**
     * The stack starts with the List screen alone, and Compose can observe changes to this
     * snapshot list.
     */
    override val backstack: SnapshotStateList<NamedPlaceScreen> = mutableStateListOf(NamedPlaceScreen.List)

    override fun onFinished() {
        finishListener.finish(NamedPlaceOutputEvent.Back)
    }

    fun navigateToMap() {
        addUnique(NamedPlaceScreen.Map)
    }

    fun navigateToList() {
        replaceAll(NamedPlaceScreen.List)
    }
}
