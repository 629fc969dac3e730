package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.open_api.generated.models.RegionInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform API [RegionInfo] to [String] with see regions URL.
 * If [RegionInfo] or its URL is null, the URL is empty.
 */
internal class WhereWeDriveUrlCollector(private val collector: FlowCollector<String>) : FlowCollector<RegionInfo?> {

    override suspend fun emit(value: RegionInfo?) {
        // Every input yields one emission, so repeated null regions emit repeated empty strings.
        collector.emit(value?.whereWeDriveUrl ?: "")
    }
}
