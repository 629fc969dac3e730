/*
 * Serializable navigation keys for the ride backstack: the main screen, the route editor with its
 * ChangeRouteComponent input params, and the waiting-tip screen.
 */
package com.norbetra.android.pas.ride

import androidx.navigation3.runtime.NavKey
import com.norbetra.android.change_route.di.ChangeRouteComponent
import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen : NavKey {

    @Serializable
    data object Main : Screen

    @Serializable
    data class EditRoute(
        val params: ChangeRouteComponent.InputParams
    ) : Screen

    @Serializable
    data object WaitingTip : Screen
}
