/*
 * Backs the edit-name screen: its state starts from the current profile's full name, going back is
 * passed straight to the navigator, and a submitted name is trimmed, split into first and last
 * parts and saved through the user repository, with navigation back only after the save succeeds.
 */
package com.norbetra.android.pas.profile.screens.name

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.pas.profile.ProfileNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class EditNameViewModel @AssistedInject constructor(
    private val userRepository: UserRepository,
    private val navigator: ProfileNavigator,
) : LogViewModel() {

    /**
     * The name is read once from the profile's current value, so later profile updates do not
     * change it, and a missing profile gives null.
     */
    private val _state = MutableStateFlow(
        EditNameState(
            initialName = userRepository.profileFlow.value?.fullName,
        ),
    )

    val state: StateFlow<EditNameState> = _state.asStateFlow()

    init {
        CoreAnalytics.event("EnterName")
    }

    fun onEvent(event: EditNameEvent) {
        when (event) {
            EditNameEvent.GoBack -> navigator.back()
            is EditNameEvent.SubmitName -> submitName(event.name)
        }
    }

    private fun submitName(name: String) {
        val nameTrim = name.trim()
        val regex = Regex("\\s+")

        // Everything after the first run of whitespace counts as the last name.
        val userNameSplit = nameTrim.split(regex, 2)
        // Blank input trims to "", and split then returns one empty element, so first and last are
        // both sent as empty strings.
        val first = userNameSplit[0]
        // The split is on a run of whitespace, so "Ann  Lee" gives last "Lee".
        val last = when {
            userNameSplit.size > 1 -> userNameSplit[1]
            else -> ""
        }

        viewModelScope.launch {
            val updated = userRepository.updateName(first, last)
            // On failure nothing happens here, so the screen stays open.
            if (updated.isSuccess) {
                navigator.back()
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(): EditNameViewModel
    }
}
