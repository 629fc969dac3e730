/*
 * Forwards the promised tip of each overview data value downstream; a null upstream value is
 * emitted as null rather than skipped.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.SharedOverviewData
import kotlinx.coroutines.flow.FlowCollector

class PromisedTipCollector(
    private val collector: FlowCollector<PromisedTip?>,
) : FlowCollector<SharedOverviewData?> {

    override suspend fun emit(value: SharedOverviewData?) {
        collector.emit(value?.promisedTip)
    }
}
