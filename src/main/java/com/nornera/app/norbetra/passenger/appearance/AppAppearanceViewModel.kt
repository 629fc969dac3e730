/*
 * Serves the stored appearance mode from AppearanceRepository as the screen's state and writes the
 * user's choices back to it.
 */
package com.nornera.app.norbetra.passenger.appearance

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AppAppearanceViewModel @Inject constructor(
    private val appearanceRepository: AppearanceRepository,
) : LogViewModel(), AppAppearanceScreenContract {
    override val uiState: Flow<AppearanceMode> = appearanceRepository.get()

    override fun onModeChanged(mode: AppearanceMode) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            appearanceRepository.set(mode)
        }
    }
}
