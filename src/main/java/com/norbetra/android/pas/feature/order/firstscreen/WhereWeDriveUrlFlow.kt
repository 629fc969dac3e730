/*
 * Turns a flow of optional region info into a flow of where-we-drive URLs, with an empty string
 * for a missing region or URL.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.open_api.generated.models.RegionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WhereWeDriveUrlFlow(private val source: Flow<RegionInfo?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(WhereWeDriveUrlCollector(collector))
    }
}
