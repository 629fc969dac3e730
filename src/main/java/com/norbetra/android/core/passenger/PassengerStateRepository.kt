/*
 * Declares a passenger-state store: a nullable current-state StateFlow, a Boolean flow, a
 * suspending load, transform-based update and reset.
 */
package com.norbetra.android.core.passenger

import com.norbetra.android.open_api.generated.models.PassengerStateV2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PassengerStateRepository {
    val state: StateFlow<PassengerStateV2?>
    val load: Flow<Boolean>
    suspend fun load(): PassengerStateV2
    fun update(function: (PassengerStateV2?) -> PassengerStateV2?)
    fun reset()
}
