/*
 * Runs passenger login: a Facebook or Google sign-in saves an external profile in the bootstrap,
 * then asks the server to verify that identity and stores the returned phone challenge and auth
 * service. verifyCode later reads that phone info, auth service and external id back from the
 * bootstrap, so a successful verification must come first. The bootstrap is the only state shared
 * between these steps, and each write copies the latest stored value. willSendSMSFlow tells
 * collectors that an SMS may be on its way. verifyCode turns recognised server error codes into
 * VerifyCodeResult values and passes other errors on as Result.failure.
 */
package com.norbetra.android.pas.login

import android.content.Context
import android.os.Build
import com.nornera.api.taxi.Error
import com.nornera.api.taxi.value.ExternalAuth
import com.nornera.api.taxi.value.Fingerprint
import com.nornera.api.taxi.value.PhoneLoginChallenge
import com.nornera.api.taxi.value.PhoneLoginOrRegisterUser
import com.nornera.api2.taxi.SignupApi
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.RuntimeJsonMappingException
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.api.CustomLoginApi
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.preferences.Bootstrap
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.preferences.toVerifyPhoneResponse
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.getDeviceId
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.pas.login.di.LoginGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException

@SingleIn(LoginGraphScope::class)
@Inject
class LoginClient(
    private val signupApi: SignupApi,
    private val bootstrapRepository: BootstrapRepository,
    private val userRepository: UserRepository,
    private val passengerStateRepository: PassengerStateRepository,
    private val context: Context,
    private val serverCallbackService: ServerCallbackService,
    private val jackson: ObjectMapper,
    private val customLoginApi: CustomLoginApi,
) {
    /**
     * With replay 0, tryEmit never suspends. A signal emitted while nobody is collecting is lost,
     * and a burst collapses to the newest pending signal.
     */
    private val _willSendSMSFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val willSendSMSFlow: SharedFlow<Unit> = _willSendSMSFlow.asSharedFlow()

    /**
     * Reads the repository on every access, so each copy() below starts from the latest stored
     * bootstrap rather than from a snapshot.
     */
    private val bootstrap get() = bootstrapRepository.get()

    /**
     * A null userData still goes ahead, sending a null external id and saving an empty profile.
     */
    fun handleFacebookSignInResult(userData: FacebookUserData?, callback: Verify3rdPartyCallback) {
        val externalAuth = ExternalAuth().apply {
            this.authService = "FB"
            this.externalId = userData?.id
        }
        // Saved before the server call, so the copy in onSuccess, which rereads the bootstrap,
        // keeps this profile and externalProfileId for verifyCode.
        buildAndSaveExternalProfile(
            email = userData?.email,
            id = userData?.id,
            firstName = userData?.firstName,
            lastName = userData?.lastName
        )
        norbetraSignIn(externalAuth, callback)
    }

    /**
     * Replaces both the external profile and its id. A null email becomes an empty emails list,
     * not null.
     */
    private fun buildAndSaveExternalProfile(email: String?, id: String?, firstName: String?, lastName: String?) {
        bootstrapRepository.set(
            bootstrap.copy(
                externalProfile = Bootstrap.ExternalProfile(
                    firstName = firstName,
                    lastName = lastName,
                    emails = email?.let { listOf(Bootstrap.ExternalProfileEmail(it)) } ?: emptyList()
                ),
                externalProfileId = id
            )
        )
    }

    /**
     * The credential's idToken becomes the external id, the same value verifyCode later sends as
     * externalId for "GPLUS".
     */
    fun handleGoogleSignInResult(result: GoogleIdTokenCredential, callback: Verify3rdPartyCallback) {
        val externalAuth = ExternalAuth().apply {
            this.authService = "GPLUS"
            this.externalId = result.idToken
        }
        buildAndSaveExternalProfile(
            email = result.id,
            id = result.idToken,
            firstName = result.givenName,
            lastName = result.familyName
        )
        norbetraSignIn(externalAuth, callback)
    }

    /**
     * Common path for both providers. The request is enqueued asynchronously and its outcome
     * arrives only through callback.
     */
    private fun norbetraSignIn(externalAuth: ExternalAuth, callback: Verify3rdPartyCallback) {
        // Emitted before the request is sent, whatever its outcome.
        _willSendSMSFlow.tryEmit(Unit)
        signupApi.verify3rdParty(externalAuth)
            .enqueue(
                serverCallbackService.getCallback(
                    object : ServerCallback<PhoneLoginChallenge> {
                        // Stores authService and the phone challenge before telling the caller, so
                        // verifyCode can read them once the callback fires.
                        override fun onSuccess(response: PhoneLoginChallenge?) {
                            super.onSuccess(response)
                            bootstrapRepository.set(
                                bootstrap.copy(
                                    authService = externalAuth.authService,
                                    phoneInfo = response?.toVerifyPhoneResponse(),
                                )
                            )
                            // A null body also stores phoneInfo = null, so verifyCode fails with
                            // "Phone info is missing" until phone info is stored again.
                            if (response == null) {
                                callback.onSignInByPhone()
                            } else {
                                callback.on3rdPartyVerified()
                            }
                        }

                        // Base failure handling runs first, then the caller gets onFailed.
                        override fun onFailure(t: Throwable) {
                            super.onFailure(t)
                            callback.onFailed()
                        }
                    },
                    true
                )
            )
    }

    /**
     * The task returned by startSmsRetriever is not awaited, so the signal goes out at once,
     * whether or not the retriever started.
     */
    fun startListenForSms() {
        val client = SmsRetriever.getClient(context)
        client.startSmsRetriever()
        _willSendSMSFlow.tryEmit(Unit)
    }

    /**
     * Covers only cases where the server's error body could be read. Missing phone info, transport
     * errors and unreadable bodies arrive as Result.failure instead.
     */
    sealed class VerifyCodeResult {
        data class Success(val appState: AppState) : VerifyCodeResult()

        data object AttemptsExceeded : VerifyCodeResult()
        data object Expired : VerifyCodeResult()
        data object Invalid : VerifyCodeResult()
        data object Unknown : VerifyCodeResult()
    }

    /**
     * Stores the access token, user id and passenger state on success. Recognised server errors
     * still return Result.success carrying a non-Success variant.
     */
    suspend fun verifyCode(code: String?): Result<VerifyCodeResult> {
        // Two fingerprints are sent in this order: the device id, which may be null, then the
        // pseudo id.
        val fingerprints = mutableListOf<Fingerprint>()
        Fingerprint().also {
            it.kind = "ANDROID_ID"
            it.unique = getSecureId()
        }.let(fingerprints::add)

        Fingerprint().also {
            it.kind = "PSEUDO_ID"
            it.unique = getPseudoId()
        }.let(fingerprints::add)

        // Fails without any network call if no phone challenge was stored.
        val phoneInfo = bootstrap.phoneInfo ?: return Result.failure(IllegalStateException("Phone info is missing in bootstrap"))

        val loginData = PhoneLoginOrRegisterUser().apply {
            this.phoneNumber = phoneInfo.phoneNumber
            this.authService = bootstrap.authService
            this.verificationCode = code
            this.prefLanguage = Locale.getDefault().language
            this.fingerprints = fingerprints
            this.legalAgreement = true

            // Only these two auth services send externalId, reusing the id saved by
            // buildAndSaveExternalProfile. For any other value it stays unset.
            if ("GPLUS" == authService || "FB" == authService) {
                externalId = bootstrap.externalProfileId
            }
        }

        return try {
            val response = customLoginApi.phoneLogin(loginData)
            // Credentials are stored before passenger state and analytics, so they are already
            // saved when the state update runs.
            userRepository.updateStoredData(response.accessToken, response.user.id)
            passengerStateRepository.update { _ -> response.passengerStateV2 }
            CoreAnalytics.event("onVerificationCodeAccepted", mapOf("existing" to response.existing.toString()))
            // authService and externalProfile are left in place; only these two fields are reset.
            bootstrapRepository.set(bootstrap.copy(phoneInfo = null, externalProfileId = null)) // clean temporary data after successful login
            Result.success(VerifyCodeResult.Success(response.passengerStateV2.appState))
        } catch (exception: Exception) {
            // Known server error codes map to results, anything else is passed on as a failure
            val error: Error? = if (exception is HttpException) {
                try {
                    val value: Any? = jackson.readValue(exception.response()!!.errorBody()!!.byteStream(), ErrorTypeReference())
                    // readValue can return null, for example for a JSON null body. That case, like
                    // a non-Error value, is thrown so the catch below handles it.
                    value as? Error ?: throw RuntimeJsonMappingException(
                        "Deserialized value did not match the specified type; specified " +
                            "${Error::class.qualifiedName}(non-null) but was ${value?.let { it::class.qualifiedName }}"
                    )
                } catch (t: Throwable) {
                    Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, t)
                    null
                }
            } else {
                null
            }

            // Example: a parsed error with code "40915" gives Success(AttemptsExceeded), the same
            // as "40914". An unlisted code gives Success(Unknown), not a failure.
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
            } else {
                // The HTTP or other original exception is returned, not any parsing error.
                Result.failure(exception)
            }
        }
    }

    /**
     * All fields are nullable and are stored in the bootstrap unchanged.
     */
    data class FacebookUserData(
        val id: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?
    )

    /**
     * onSuccess picks on3rdPartyVerified or onSignInByPhone depending on whether the challenge is
     * null, and onFailure calls onFailed.
     */
    interface Verify3rdPartyCallback {
        fun on3rdPartyVerified()
        fun onSignInByPhone()
        fun onFailed()
    }

    /**
     * May be null, and is then sent as a fingerprint with a null value.
     */
    fun getSecureId(): String? = getDeviceId(context)

    /**
     * String concatenation of "35" with the last digit of 13 Build field lengths, only the first
     * supported ABI among them. The result is always 15 characters and stays the same on a given
     * build. Example: a BOARD of length 8 adds "8", and a BRAND of length 12 adds "2".
     */
    fun getPseudoId(): String {
        return "35" +
            Build.BOARD.length % 10 + Build.BRAND.length % 10 +
            Build.SUPPORTED_ABIS[0].length % 10 +
            Build.DEVICE.length % 10 +
            Build.DISPLAY.length % 10 +
            Build.HOST.length % 10 +
            Build.ID.length % 10 +
            Build.MANUFACTURER.length % 10 +
            Build.MODEL.length % 10 +
            Build.PRODUCT.length % 10 +
            Build.TAGS.length % 10 +
            Build.TYPE.length % 10 +
            Build.USER.length % 10
    }
}
