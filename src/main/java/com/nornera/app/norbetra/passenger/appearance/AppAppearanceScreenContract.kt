package com.nornera.app.norbetra.passenger.appearance

import kotlinx.coroutines.flow.Flow

/**
 * The screen depends only on this, so it can be driven without AppAppearanceViewModel.
 */
interface AppAppearanceScreenContract {
    val uiState: Flow<AppearanceMode>
    fun onModeChanged(mode: AppearanceMode)
}
