/*
 * Saves the appearance mode in PassengerDatastore as the enum constant's name and reads it back as
 * AppearanceMode values, so set and get go through the same string.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@SingleIn(CoreGraphScope::class)
@Inject
class AppearanceRepositoryImpl(
    private val passengerDatastore: PassengerDatastore,
) : AppearanceRepository {

    override suspend fun set(mode: AppearanceMode) {
        passengerDatastore.setAppearanceMode(mode.name)
    }

    override fun get(): Flow<AppearanceMode> = passengerDatastore.getAppearanceMode
        .map { stored ->
            val name = if (stored.isNullOrBlank()) AppearanceMode.System.name else stored
            // A null or blank value becomes System, but a stored string that matches no constant
            // name makes valueOf throw IllegalArgumentException inside the flow.
            AppearanceMode.valueOf(name)
        }
}
