/*
 * Lists the edit-name screen's two events: submit a name, or go back.
 */
package com.norbetra.android.pas.profile.screens.name

sealed class EditNameEvent {
    data class SubmitName(
        val name: String,
    ) : EditNameEvent()

    object GoBack : EditNameEvent()
}
