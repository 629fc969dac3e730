/*
 * Exposes the stored appearance mode to the screen as a flow and writes the user's choice back to
 * the repository. Back navigation is delegated to the profile navigator. A new mode reaches
 * uiState only through the repository's own flow, since the view model keeps no copy.
 */
package com.norbetra.android.pas.profile.screens.appearance

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.utils.AppearanceMode
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.pas.profile.ProfileNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@AssistedInject
class AppAppearanceViewModel(private val appearanceRepository: AppearanceRepository, private val navigator: ProfileNavigator) : LogViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): AppAppearanceViewModel
    }

    val uiState: Flow<AppearanceMode> = appearanceRepository.get()


    fun onBack() {
        navigator.back()
    }

    fun onModeChanged(mode: AppearanceMode) {
        // Launched in viewModelScope so the write is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            appearanceRepository.set(mode)
        }
    }
}
