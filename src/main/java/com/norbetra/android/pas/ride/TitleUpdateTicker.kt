/*
 * Flips tickFlow once, delay milliseconds after the latest schedule call, and each new call
 * cancels any pending tick. Toggling rather than setting a fixed value makes every tick a distinct
 * StateFlow emission.
 */
package com.norbetra.android.pas.ride

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TitleUpdateTicker(
    private val viewModeScope: CoroutineScope,
    private val delay: Long,
) {

    private var tickJob: Job? = null
    val tickFlow = MutableStateFlow(true)

    fun schedule() {
        tickJob?.cancel()
        tickJob = viewModeScope.launch {
            delay(delay)
            tickFlow.value = !tickFlow.value
        }
    }
}
