/*
 * Reduces a flow of data states to their rides; a state without data emits null rather than being
 * skipped.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.models.PasRide

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<DataState<PasRide>>.mapToPasRide(): Flow<PasRide?> =
    map { report -> report.dataOrNull }
