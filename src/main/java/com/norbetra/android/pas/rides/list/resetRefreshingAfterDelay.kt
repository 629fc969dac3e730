/*
 * Waits 100 ms, then clears the refreshing flag; if cancelled during the wait, the flag stays set.
 */
package com.norbetra.android.pas.rides.list

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetRefreshingAfterDelay(isRefreshing: MutableState<Boolean>) {
    delay(timeMillis = 100)
    isRefreshing.value = false
}
