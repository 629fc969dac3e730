/*
 * Contract for saving the chosen appearance mode and observing it as a stream.
 */
package com.nornera.app.norbetra.passenger.appearance

import kotlinx.coroutines.flow.Flow

interface AppearanceRepository {
    suspend fun set(mode: AppearanceMode)

    fun get(): Flow<AppearanceMode>
}
