/*
 * Reads the saved appearance mode as a stream and stores a new one.
 */
package com.norbetra.android.core.utils

import kotlinx.coroutines.flow.Flow

interface AppearanceRepository {

    fun get(): Flow<AppearanceMode>

    suspend fun set(mode: AppearanceMode)
}
