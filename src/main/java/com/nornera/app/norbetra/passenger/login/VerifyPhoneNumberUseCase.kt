/*
 * Contract for verifying a phone number, returning one of four outcome states or null.
 */
package com.nornera.app.norbetra.passenger.login

import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse

interface VerifyPhoneNumberUseCase {

    sealed class State {

        data class PhoneNumberVerified(val response: VerifyPhoneResponse) : State()

        object InvalidPhoneNumber : State()

        object ExceededLimit : State()

        /**
         * Keeps the full response, as PhoneNumberVerified does, so callers can read it when a
         * captcha is needed.
         */
        data class CaptchaRequired(val response: VerifyPhoneResponse) : State()
    }

    suspend fun verifyPhoneNumber(request: VerifyPhoneRequest): State?
}
