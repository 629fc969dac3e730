/*
 * Drives the edit-email screen. It seeds its state from the profile currently cached in the user
 * repository and logs an analytics event on creation. Each screen event is routed either to saving
 * the new address or to going back. A successful update navigates back, while a failed one leaves
 * the screen open with no state change.
 */
package com.norbetra.android.pas.profile.screens.email

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.pas.profile.ProfileNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@AssistedInject
class EditEmailViewModel(private val userRepository: UserRepository, private val navigator: ProfileNavigator) : LogViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): EditEmailViewModel
    }

    /**
     * Reads profileFlow once at construction, so later profile changes do not update this state.
     */
    private val _state = MutableStateFlow(EditEmailState(userRepository.profileFlow.value?.email))
    val state = _state.asStateFlow()

    init {
        CoreAnalytics.event("EnterEmail")
    }

    fun onEvent(event: EditEmailEvent) = when (event) {
        is EditEmailEvent.SubmitEmail -> submitEmail(event.email)
        EditEmailEvent.GoBack -> navigator.back()
    }

    private fun submitEmail(email: String) {
        viewModelScope.launch {
            userRepository.updateEmail(email).onSuccess {
                navigator.back()
            }
        }
    }
}
