/*
 * Calls the phone-verification endpoint and maps its outcome to a VerifyPhoneNumberUseCase.State.
 * verifyPhoneNumber first has loginClient start listening for SMS, then calls the API and records
 * an analytics event on success. Any throwable from those steps goes to convertToHttpException,
 * where the status code picks the state. For 401 and 403 the error body is parsed with Jackson
 * into a VerifyPhoneResponse that becomes CaptchaRequired. Parse failures, unlisted codes and any
 * null result from the conversion all end as UnknownError, tagged with the current connectivity.
 */
package com.norbetra.android.pas.login

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.RuntimeJsonMappingException
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.convertToHttpException
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase.State.CaptchaRequired
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase.State.ExceededLimit
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase.State.InvalidPhoneNumber
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase.State.PhoneNumberVerified
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase.State.UnknownError
import com.norbetra.android.pas.login.di.LoginGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * One instance per LoginGraphScope, so every verification in that graph shares these injected
 * collaborators.
 */
@SingleIn(LoginGraphScope::class)
@Inject
class VerifyPhoneNumberUseCaseDefault(
    private val phoneVerificationApi: PhoneVerificationControllerApi,
    private val loginClient: LoginClient,
    private val jackson: ObjectMapper,
    private val connectivityStateRepository: ConnectivityStateRepository
) : VerifyPhoneNumberUseCase {

    override suspend fun verifyPhoneNumber(request: VerifyPhoneRequest): VerifyPhoneNumberUseCase.State {
        return runCatching {
            // Runs before the request; if it throws, verifyPhone is never called and the throwable
            // takes the same error branch as an API failure.
            loginClient.startListenForSms()
            // The analytics event fires only when verifyPhone returns without throwing.
            phoneVerificationApi.verifyPhone(request)
                .also { CoreAnalytics.event("onPhoneNumberComplete") }
        }.fold(
            { PhoneNumberVerified(it) },
            { e ->
                e.convertToHttpException {
                    // For example, 429 gives ExceededLimit, while 500 falls to else, yields null
                    // and ends as UnknownError.
                    when (code()) {
                        400 -> InvalidPhoneNumber
                        // The error body of these responses carries the captcha challenge
                        403, 401 -> {
                            // Any failure in here is caught, logged and turned into null, so the
                            // result becomes UnknownError instead of a crash. This includes a
                            // missing response or error body hitting !!.
                            runCatching {
                                val value: Any? = jackson.readValue(
                                    response()!!.errorBody()!!.byteStream(),
                                    object :
                                        TypeReference<VerifyPhoneResponse>() {})
                                // readValue is typed as Any? here. A null result, such as from a
                                // JSON null body, or a value of another type raises
                                // RuntimeJsonMappingException, which the enclosing runCatching
                                // catches.
                                value as? VerifyPhoneResponse
                                    ?: throw RuntimeJsonMappingException(
                                        "Deserialized value did not match the specified type; specified " +
                                            "${VerifyPhoneResponse::class.qualifiedName}(non-null) but was " +
                                            "${value?.let { it::class.qualifiedName }}"
                                    )
                            }.onFailure {
                                Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, it)
                            }.getOrNull()?.let(::CaptchaRequired)
                        }
                        429 -> ExceededLimit
                        else -> null
                    }
                }
                    ?: UnknownError(connectivityStateRepository.isConnected())
            }
        )
    }
}
