/*
 * User actions from the profile completion screen: going back, submitting the entered details,
 * toggling third-party marketing, and clearing a field's error.
 */
package com.norbetra.android.pas.login.profile_completion

import com.norbetra.android.core.mvi.ViewEvent

internal sealed class ProfileCompletionEvent : ViewEvent {

    data object GoBack : ProfileCompletionEvent()

    /**
     * Carries the typed name and email, which are held in separate text field states.
     */
    data class Submit(val name: String, val email: String) : ProfileCompletionEvent()

    data class ThirdPartyMarketingChanged(val checked: Boolean) : ProfileCompletionEvent()

    data object ClearNameError : ProfileCompletionEvent()

    data object ClearEmailError : ProfileCompletionEvent()
}
