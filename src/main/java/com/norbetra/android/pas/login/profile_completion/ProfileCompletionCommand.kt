/*
 * One-shot view commands telling the profile completion screen which input field should take
 * focus.
 */
package com.norbetra.android.pas.login.profile_completion

import com.norbetra.android.core.mvi.ViewCommand

internal sealed class ProfileCompletionCommand : ViewCommand {

    data object FocusNameInput : ProfileCompletionCommand()

    data object FocusEmailInput : ProfileCompletionCommand()
}
