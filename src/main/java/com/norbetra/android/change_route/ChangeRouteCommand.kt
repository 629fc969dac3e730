/*
 * Marker type for commands of the change-route view; it declares no members of its own.
 */
package com.norbetra.android.change_route

import com.norbetra.android.core.mvi.ViewCommand

sealed interface ChangeRouteCommand : ViewCommand {
}
