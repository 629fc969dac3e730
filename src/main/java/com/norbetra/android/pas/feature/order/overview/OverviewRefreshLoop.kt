/*
 * Reloads order overview data in a loop, waiting between loads for as long as the loaded data says
 * it stays valid, until the scope is cancelled.
 */
package com.norbetra.android.pas.feature.order.overview

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.refreshOverview(model: OrderOverviewViewModel) {
    while (true) {
        // Checked before each load so a cancelled scope stops without starting another request.
        if (!isActive) {
            return
        }
        model.orderOverviewRepository.loadData()
        val value = model.orderOverviewRepository.overviewData.value
        // Read after loadData returns; e.g. sharedData.validFor of 5 minutes waits 5 minutes,
        // while a null overview falls back to 1 minute.
        val validFor: Duration = if (value != null) {
            // Without shared data, wait for a minute
            value.sharedData?.validFor ?: 1.minutes
        } else {
            1.minutes
        }
        delay(validFor)
    }
}
