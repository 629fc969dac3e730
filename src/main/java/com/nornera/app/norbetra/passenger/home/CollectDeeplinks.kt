/*
 * Sends each deeplink type to the view model's handler; collectLatest cancels a handler still
 * suspended when a newer deeplink arrives.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.deeplink.DeeplinkHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFragmentViewModel.collectDeeplinks(
    flow: Flow<DeeplinkHolder.Type>
) {
    flow.collectLatest { type ->
        handleDeeplink(type)
    }
}
