/*
 * Declares the phone verification contract: a request goes in and one State comes out, separating
 * an invalid number, an exceeded limit, a required captcha, success and unknown errors.
 */
package com.norbetra.android.pas.login

import androidx.annotation.StringRes
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse

interface VerifyPhoneNumberUseCase {
    suspend fun verifyPhoneNumber(request: VerifyPhoneRequest): State

    sealed class State {
        object InvalidPhoneNumber : State()
        object ExceededLimit : State()
        data class CaptchaRequired(val response: VerifyPhoneResponse) : State()
        data class PhoneNumberVerified(val response: VerifyPhoneResponse) : State()
        data class UnknownError(val connected: Boolean) : State() {
            val errorTitleRes
                /**
                 * A connected device gets the generic unknown-error text; otherwise the
                 * no-internet title is used.
                 */
                @StringRes get() = when (connected) {
                    true -> com.norbetra.android.core.R.string.error_unknown_description
                    else -> com.norbetra.android.core.R.string.dialog_no_internet_title
                }
        }
    }
}
