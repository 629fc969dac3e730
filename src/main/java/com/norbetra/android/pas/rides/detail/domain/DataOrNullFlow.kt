package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.models.PasRide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps flow of [DataState] into a [Flow] of [PasRide] or `null`, where the state holds no data.
 */
class DataOrNullFlow(private val source: Flow<DataState<PasRide>>) : Flow<PasRide?> {
    override suspend fun collect(collector: FlowCollector<PasRide?>) {
        // Every source state is emitted, so states without data become null instead of being
        // skipped.
        source.collect { collector.emit(it.dataOrNull) }
    }
}
