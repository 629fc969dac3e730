/*
 * Reducer that replaces any current error dialog with the given one.
 */
package com.nornera.app.norbetra.passenger.home

internal class SetErrorDialog(private val errorDialog: ErrorDialog): (HomeContent) -> HomeContent {
    override fun invoke(state: HomeContent): HomeContent = state.copy(errorDialog = errorDialog)
}
