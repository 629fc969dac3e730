/*
 * Saves the appearance mode in the passenger datastore under its enum name and reads it back as a
 * Flow that turns each stored name into an AppearanceMode.
 */
package com.nornera.app.norbetra.passenger.appearance

import com.norbetra.android.core.utils.PassengerDatastore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppearanceRepositoryImpl @Inject constructor(
    private val passengerDatastore: PassengerDatastore,
) : AppearanceRepository {
    override suspend fun set(mode: AppearanceMode) {
        // Stored by name so that valueOf in get can rebuild it; a stored name that matches no
        // constant makes valueOf throw inside the flow.
        passengerDatastore.setAppearanceMode(mode.name)
    }

    override fun get(): Flow<AppearanceMode> {
        return passengerDatastore.getAppearanceMode
            .map {
                // A blank stored value falls back to following the system setting
                AppearanceMode.valueOf(it.ifBlank { AppearanceMode.System.name })
            }
    }
}
