/*
 * User actions the screen reports to the view model's onEvent, which maps each to one handler;
 * ResendFromDialog differs from ResendVerificationCode only by closing the error dialog first.
 */
package com.norbetra.android.pas.login.verification_code

import com.norbetra.android.core.mvi.ViewEvent

sealed class EnterVerificationCodeEvent : ViewEvent {
    data class VerificationCodeChanged(val code: String) : EnterVerificationCodeEvent()
    data object ConfirmVerificationCode : EnterVerificationCodeEvent()
    data object ResendVerificationCode : EnterVerificationCodeEvent()
    data object ResendFromDialog : EnterVerificationCodeEvent()
    data object GoBack : EnterVerificationCodeEvent()
    data object DismissErrorDialog : EnterVerificationCodeEvent()
}
