/*
 * Drives passenger sign-in against the server: a Facebook or Google result becomes an
 * ExternalAuth, its profile is saved into the stored Bootstrap, and the server is asked for a
 * phone challenge. The stored Bootstrap is the state shared between steps. Sign-in writes
 * authService, phoneInfo and externalProfileId, and verifyCode later reads them to build the phone
 * login request, so a step that stores phoneInfo must run before verifyCode. Starting sign-in or
 * calling startListenForSms sends a signal on willSendSMSFlow so a listener can begin waiting for
 * the SMS code.
 */
package com.nornera.app.norbetra.passenger.login

import android.content.Context
import android.os.Build
import com.nornera.api.taxi.Error
import com.nornera.api.taxi.value.ExternalAuth
import com.nornera.api.taxi.value.Fingerprint
import com.nornera.api.taxi.value.PhoneLoginChallenge
import com.nornera.api.taxi.value.PhoneLoginOrRegisterUser
import com.nornera.api2.taxi.SignupApi
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.norbetra.android.core.api.CustomLoginApi
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preferences.Bootstrap
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.preferences.toVerifyPhoneResponse
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.getDeviceId
import com.norbetra.android.open_api.generated.models.AppState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException

/**
 * Scoped to the passenger component, so every class injecting it within that scope shares one
 * instance and one willSendSMSFlow.
 */
@PassengerScope
class LoginClient @Inject constructor(
    private val signupApi: SignupApi,
    private val analytics: Analytics,
    private val bootstrapRepository: BootstrapRepository,
    private val userRepository: UserRepository,
    private val passengerStateRepository: PassengerStateRepository,
    private val context: Context,
    private val serverCallbackService: ServerCallbackService,
    private val jackson: ObjectMapper,
    private val customLoginApi: CustomLoginApi
) {

    /**
     * With no replay, only collectors already subscribed see a signal. The one-slot buffer with
     * DROP_OLDEST lets tryEmit succeed without suspending, so two quick signals before a slow
     * collector resumes collapse into one.
     */
    private val _willSendSMSFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val willSendSMSFlow: SharedFlow<Unit> = _willSendSMSFlow.asSharedFlow()

    /**
     * Read afresh on each access, so each update below copies the currently stored Bootstrap and
     * writes the copy back instead of reusing an older snapshot.
     */
    private val bootstrap: Bootstrap get() = bootstrapRepository.get()


    interface Verify3rdPartyCallback {
        fun on3rdPartyVerified()
        fun onSignInByPhone()
        fun onFailed()
    }

    data class FacebookUserData(val id: String?, val email: String?, val firstName: String?, val lastName: String?)

    /**
     * userData and each of its fields may be null; a null id still sends the request, with a null
     * externalId.
     */
    fun handleFacebookSignInResult(userData: FacebookUserData?, callback: Verify3rdPartyCallback) {
        val auth = ExternalAuth()
        auth.authService = "FB"
        auth.externalId = userData?.id

        buildAndSaveExternalProfile(userData?.email, userData?.id, userData?.firstName, userData?.lastName)
        norbetraSignIn(auth, callback)
    }

    /**
     * Replaces the stored external profile as a whole. A null email gives an empty email list, not
     * a list holding null, and id is stored separately as externalProfileId, which verifyCode
     * later sends as the external id.
     */
    private fun buildAndSaveExternalProfile(email: String?, id: String?, firstName: String?, lastName: String?) {
        val emails = when (email) {
            null -> emptyList()
            else -> listOf(Bootstrap.ExternalProfileEmail(email))
        }

        val profile = Bootstrap.ExternalProfile(firstName, lastName, emails)

        val bootstrap = bootstrap.copy(externalProfile = profile, externalProfileId = id)
        bootstrapRepository.set(bootstrap)
    }

    /**
     * The credential's id fills the email argument, and its ID token is both the externalId sent
     * now and the externalProfileId stored for code verification.
     */
    fun handleGoogleSignInResult(result: GoogleIdTokenCredential, callback: Verify3rdPartyCallback) {
        val auth = ExternalAuth()
        auth.authService = "GPLUS"
        auth.externalId = result.idToken

        buildAndSaveExternalProfile(result.id, result.idToken, result.givenName, result.familyName)
        norbetraSignIn(auth, callback)
    }

    private fun norbetraSignIn(auth: ExternalAuth, callback: Verify3rdPartyCallback) {
        // The signal goes out before the request is sent, so a listener starts waiting whatever
        // the server answers.
        _willSendSMSFlow.tryEmit(Unit)
        signupApi.verify3rdParty(auth)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<PhoneLoginChallenge> {
                override fun onSuccess(data: PhoneLoginChallenge?) {
                    super.onSuccess(data)
                    // Both values are stored before the callback runs, so the next screen can read
                    // them; a null response also clears any earlier phoneInfo.
                    val bootstrap = bootstrap.copy(authService = auth.authService, phoneInfo = data?.toVerifyPhoneResponse())
                    bootstrapRepository.set(bootstrap)

                    if (data == null) {
                        callback.onSignInByPhone()
                    } else {
                        callback.on3rdPartyVerified()
                    }
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)

                    callback.onFailed()
                    analytics.event(Exception(t))
                }
            }, true))
    }

    fun startListenForSms() {
        _willSendSMSFlow.tryEmit(Unit)
    }

    /**
     * Builds a phone login request from the stored Bootstrap, the entered code and two device
     * fingerprints. Server verdicts come back as Result.success with a VerifyCodeResult; only
     * errors whose body cannot be read as an Error become Result.failure.
     */
    suspend fun verifyCode(code: String): Result<VerifyCodeResult> {
        val fingerprints = mutableListOf<Fingerprint>()
        fingerprints += Fingerprint().apply {
            kind = "ANDROID_ID"
            unique = getSecureId()
        }
        fingerprints += Fingerprint().apply {
            kind = "PSEUDO_ID"
            unique = getPseudoId()
        }

        val user = PhoneLoginOrRegisterUser()
        // Needs phoneInfo from an earlier step; if it is null, the NullPointerException is thrown
        // here, outside the try, so it escapes instead of becoming a Result.failure.
        user.phoneNumber = bootstrap.phoneInfo!!.phoneNumber
        user.authService = bootstrap.authService
        user.verificationCode = code
        user.prefLanguage = Locale.getDefault().language
        user.fingerprints = fingerprints
        user.legalAgreement = true

        // Only the two external services send an external id; for plain phone login, externalId
        // stays unset.
        if ("GPLUS" == user.authService || "FB" == user.authService) {
            user.externalId = bootstrap.externalProfileId
        }

        return try {
            val response = customLoginApi.phoneLogin(user)

            userRepository.updateStoredData(response.accessToken, response.user.id)
            // Token and passenger state are saved first, and phoneInfo is cleared only after a
            // successful phoneLogin. If phoneLogin throws, the stored challenge stays available
            // for another attempt.
            passengerStateRepository.update { response.passengerStateV2 }

            analytics.event("onVerificationCodeAccepted", hashMapOf("existing" to response.existing.toString()))

            bootstrapRepository.set(bootstrap.copy(phoneInfo = null, externalProfileId = null))
            Result.success(VerifyCodeResult.Success(response.passengerStateV2.appState))
        } catch (failure: Exception) {
            var error: Error? = null

            // Try to read the server's error body to map known error codes
            if (failure is HttpException) {
                try {
                    val response = failure.response()
                    // A missing response or body, or JSON that cannot be parsed, lands in the
                    // catch below and leaves error null, which turns the outcome into
                    // Result.failure.
                    val body = response!!.errorBody()!!
                    error = jackson.readValue<Error>(body.byteStream())
                } catch (e: Throwable) {
                    Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, e)
                }
            }

            // A parsed body always yields success. For example, 40912 maps to Expired, both 40914
            // and 40915 map to AttemptsExceeded, and any other code, null included, maps to
            // Unknown.
            if (error != null) {
                Result.success(
                    when (error.code) {
                        "40911" -> VerifyCodeResult.Invalid
                        "40912" -> VerifyCodeResult.Expired
                        "40914" -> VerifyCodeResult.AttemptsExceeded
                        "40915" -> VerifyCodeResult.AttemptsExceeded
                        else -> VerifyCodeResult.Unknown
                    }
                )
            } else Result.failure(failure)
        }
    }

    /**
     * Outcome of a verification the server answered; only Success carries the app state used to
     * pick the next screen.
     */
    sealed class VerifyCodeResult {
        data class Success(val appState: AppState) : VerifyCodeResult()
        data object Invalid : VerifyCodeResult()
        data object Expired : VerifyCodeResult()
        data object Unknown : VerifyCodeResult()
        data object AttemptsExceeded : VerifyCodeResult()
    }

    fun getSecureId(): String? = getDeviceId(context)

    /**
     * A fixed two-character prefix followed by the last digit of the length of each of 13 build
     * properties, giving 15 characters. For example, a 7-character BOARD appends 7 and a
     * 12-character MANUFACTURER appends 2. Indexing SUPPORTED_ABIS[0] requires at least one ABI.
     */
    fun getPseudoId(): String = buildString {
        append("35")
        append(Build.BOARD.length % 10)
        append(Build.BRAND.length % 10)
        append(Build.SUPPORTED_ABIS[0].length % 10)
        append(Build.DEVICE.length % 10)
        append(Build.DISPLAY.length % 10)
        append(Build.HOST.length % 10)
        append(Build.ID.length % 10)
        append(Build.MANUFACTURER.length % 10)
        append(Build.MODEL.length % 10)
        append(Build.PRODUCT.length % 10)
        append(Build.TAGS.length % 10)
        append(Build.TYPE.length % 10)
        append(Build.USER.length % 10)
    }
}
