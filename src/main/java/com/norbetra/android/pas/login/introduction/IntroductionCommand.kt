/*
 * Commands sent to the introduction view: show an error by string resource id, or begin Google
 * sign-in.
 */
package com.norbetra.android.pas.login.introduction

import com.norbetra.android.core.mvi.ViewCommand

sealed class IntroductionCommand : ViewCommand {
    data class ShowError(val messageResId: Int) : IntroductionCommand()

    data object StartGoogleSignIn : IntroductionCommand()
}
