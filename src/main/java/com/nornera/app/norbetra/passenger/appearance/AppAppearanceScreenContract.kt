/*
 * Exposes the current appearance mode as a flow and accepts the user's mode changes.
 */
package com.nornera.app.norbetra.passenger.appearance

import com.norbetra.android.core.utils.AppearanceMode
import kotlinx.coroutines.flow.Flow

interface AppAppearanceScreenContract {
    val uiState: Flow<AppearanceMode>
    fun onModeChanged(mode: AppearanceMode)
}
