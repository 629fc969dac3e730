package com.norbetra.android.pas.profile.screens.email

sealed class EditEmailEvent {
    /**
     * Carries the typed e-mail; the view model sends it to the profile API.
     */
    data class SubmitEmail(
        val email: String,
    ) : EditEmailEvent()

    object GoBack : EditEmailEvent()
}
