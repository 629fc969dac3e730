/*
 * One-shot instructions the view model sends to the screen: clear the typed code, raise the
 * keyboard, or show a toast.
 */
package com.norbetra.android.pas.login.verification_code

import com.norbetra.android.core.mvi.ViewCommand

sealed class EnterVerificationCodeCommand : ViewCommand {
    data object ClearVerificationCode : EnterVerificationCodeCommand()
    data object ShowKeyboard : EnterVerificationCodeCommand()
    data class ShowToast(val message: String) : EnterVerificationCodeCommand()
}
