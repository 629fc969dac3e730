package com.norbetra.android.pas.feature.order.overview.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Emits a tick right away and then once a minute while the scope is active.
 */
internal class PeriodicTickEmitter(
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        while (scope.isActive) {
            collector.emit(Unit)
            // 60 * 1000 ms is one minute; the first tick goes out before waiting.
            delay(60 * 1000L)
        }
    }
}
