/*
 * Drives the home error dialog from network availability: true clears a no-internet or outage
 * dialog, false shows one and refreshes it every 30 seconds.
 */
package com.nornera.app.norbetra.passenger.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

import kotlin.time.Duration.Companion.seconds

internal suspend fun HomeFragmentViewModel.collectOutage(
    scope: CoroutineScope,
    flow: Flow<Boolean>
) {
    flow.collectLatest { networkAvailable ->
        if (networkAvailable) {
            updateState(ClearErrorDialog)
            return@collectLatest
        }

        // Each pass re-reads the outage info, so a changed flag or description appears within 30
        // seconds; a new emission from collectLatest cancels this loop.
        while (scope.isActive) {
            val outageInfo = featureFlagHelper.outageInfo
            val outage: ErrorDialog =
                if (outageInfo.enabled)
                    ErrorDialog.Outage(outageInfo.description!!.getString(context))
                else ErrorDialog.NoInternet
            updateState(SetErrorDialog(outage))
            delay(30.seconds)
        }
    }
}
