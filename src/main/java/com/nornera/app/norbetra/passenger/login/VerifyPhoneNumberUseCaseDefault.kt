/*
 * Sends a phone-verification request and turns the outcome into a login State, or null when the
 * outcome is not one it maps. verifyPhoneNumber starts the LoginClient SMS listener, calls the
 * verification API and, on success, records an analytics event and returns PhoneNumberVerified. A
 * failure is handed to convertToHttpException. Its block maps status codes to states: 401 and 403
 * read a captcha response from the error body, 400 means an invalid number and 429 means the limit
 * was exceeded.
 */
package com.nornera.app.norbetra.passenger.login

import com.nornera.app.norbetra.passenger.Analytics
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.convertToHttpException
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCase.State

import javax.inject.Inject

class VerifyPhoneNumberUseCaseDefault @Inject constructor(
    private val phoneVerificationApi: PhoneVerificationControllerApi,
    private val analytics: Analytics,
    private val loginClient: LoginClient,
    private val jackson: ObjectMapper,
) : VerifyPhoneNumberUseCase {

    override suspend fun verifyPhoneNumber(request: VerifyPhoneRequest): State? {

        // runCatching is inline, so the return inside it exits verifyPhoneNumber directly. Only a
        // throw from the listener start or the API call reaches getOrElse.
        return runCatching {
            loginClient.startListenForSms()

            val response = phoneVerificationApi.verifyPhone(request)

            // Reached only when verifyPhone returned without throwing, so failed attempts record
            // no event.
            analytics.event("onPhoneNumberComplete")
            return State.PhoneNumberVerified(response = response)
        }.getOrElse {
            return it.convertToHttpException {
                // Unlisted codes give null, and so does a 401 or 403 whose body cannot be decoded,
                // so callers must handle a null State.
                when (code()) {

                    401, 403 -> {

                        // The error body carries the captcha details; unreadable bodies are logged and ignored.
                        val response = runCatching {
                            // A missing response or error body makes the !! throw, which this
                            // inner runCatching turns into the logged null path.
                            jackson.readValue<VerifyPhoneResponse>(
                                response()!!.errorBody()!!.byteStream()
                            )
                        }.getOrElse {
                            Logger.networkError(
                                GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR,
                                it,
                            )
                            null
                        }

                        response?.let {
                            State.CaptchaRequired(response = it)
                        }
                    }

                    400 -> State.InvalidPhoneNumber
                    429 -> State.ExceededLimit
                    else -> null
                }
            }
        }
    }
}
