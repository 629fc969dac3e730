/*
 * Reducer that clears only a no-internet or outage error dialog; any other dialog returns the same
 * state.
 */
package com.nornera.app.norbetra.passenger.home

internal data object ClearErrorDialog: (HomeContent) -> HomeContent {
    override fun invoke(state: HomeContent): HomeContent =
        if (state.errorDialog is ErrorDialog.NoInternet ||
            state.errorDialog is ErrorDialog.Outage)
            state.copy(errorDialog = null)
        else state
}
