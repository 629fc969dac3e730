/*
 * Drives the login step where the user enters a verification code, turning screen events into
 * state updates, one-shot commands and navigation. Codes arrive from typing, the confirm button or
 * the shared code holder, and all pass through verifyCode. verifyCode checks the length, calls the
 * login client under a mutex and maps each result to an inline error, an error dialog or onward
 * navigation. Resending fetches a reCAPTCHA token and reruns phone verification, replacing any
 * earlier resend job. The reCAPTCHA client is initialized at construction and cleared in
 * onCleared.
 */
package com.norbetra.android.pas.login.verification_code

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import com.norbetra.android.pas.login.LoginClient
import com.norbetra.android.pas.login.LoginNavigator
import com.norbetra.android.pas.login.ProceedAfterLoginUseCase
import com.norbetra.android.pas.login.RecaptchaClient
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Starts auto-verification when typing reaches exactly this many characters, and is the minimum
 * length verifyCode accepts.
 */
private const val VERIFICATION_CODE_LENGTH = 4

@Inject
class EnterVerificationCodeViewModel(
    private val bootstrapRepository: BootstrapRepository,
    private val loginClient: LoginClient,
    private val verificationCodeHolder: LoginVerificationCodeHolder,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val exceptionHandler: GlobalServerExceptionHandler,
    private val recaptchaClient: RecaptchaClient,
    private val navigator: LoginNavigator,
    private val proceedAfterLoginUseCase: ProceedAfterLoginUseCase,
    private val connectivityStateRepository: ConnectivityStateRepository,
    eventsClient: EventsClient,
    phoneNumberFormatter: PhoneNumberFormatter,
) : BaseViewModel<EnterVerificationCodeContent, EnterVerificationCodeEvent, EnterVerificationCodeCommand>(
    default = EnterVerificationCodeContent(),
) {

    /**
     * Holds the latest resend so that a new request cancels the one still running, leaving at most
     * one resend in flight.
     */
    private var resendJob: Job? = null
    /**
     * Serialises server checks in verifyCode; an attempt that finds it held returns without
     * verifying instead of waiting.
     */
    private val verificationMutex = Mutex()

    // Phone number stored in the bootstrap data
    private val phoneNumber: String
        get() {
            // Read from the repository on every access, so a response stored by
            // saveToBootstrapRepository is used by the next resend.
            val phone = bootstrapRepository.get().phoneInfo?.phoneNumber
            // Throws IllegalArgumentException when no number is stored; formattedNumber reads this
            // during construction, so the view model cannot be built without one.
            requireNotNull(phone) { "Phone number is null" }
            return phone
        }

    // phoneNumber formatted for presentation
    val formattedNumber = phoneNumberFormatter.formatPhoneNumber(phoneNumber)

    /**
     * Property initializers run before this block, so formattedNumber is already set when it is
     * copied into the state.
     */
    init {
        // Initialize reCAPTCHA for resend functionality
        recaptchaClient.initialize()
        eventsClient.logEvent("VERIFICATION_CODE_SCREEN")
        CoreAnalytics.event("verificationCodeScreen")
        updateState { it.copy(formattedPhoneNumber = formattedNumber) }

        // Each non-null code is reset to null in the holder before it is handled, so one pushed
        // code is consumed once and the holder is left empty for the next.
        verificationCodeHolder.state
            .filterNotNull()
            .onEach { verificationCode ->
                verificationCodeHolder.update(null)
                handleReceivedCode(verificationCode)
            }.launchIn(viewModelScopeExHandled)
    }

    override fun onEvent(event: EnterVerificationCodeEvent) {
        when (event) {
            is EnterVerificationCodeEvent.VerificationCodeChanged -> {
                verificationCodeChanged(verificationCode = event.code)
            }

            is EnterVerificationCodeEvent.ConfirmVerificationCode -> {
                confirmVerificationCode()
            }

            is EnterVerificationCodeEvent.ResendVerificationCode -> {
                resendVerificationCode()
            }

            is EnterVerificationCodeEvent.GoBack -> {
                goBack()
            }

            is EnterVerificationCodeEvent.DismissErrorDialog -> {
                dismissErrorDialog()
            }

            is EnterVerificationCodeEvent.ResendFromDialog -> {
                resendFromDialog()
            }
        }
    }

    private fun dismissErrorDialog() {
        updateState { it.copy(errorDialog = null) }
    }

    private fun resendFromDialog() {
        // Close dialog then resend
        updateState { it.copy(errorDialog = null) }
        resendVerificationCode()
    }

    /**
     * Any edit clears the inline error; for example, typing "1234" verifies at once, while "123"
     * only updates the field.
     */
    private fun verificationCodeChanged(verificationCode: String) {
        updateState { it.copy(verificationCode = verificationCode, error = null) }
        // Auto-verify when 4 digits entered
        if (verificationCode.length == VERIFICATION_CODE_LENGTH) {
            verifyCode(verificationCode)
        }
    }

    private fun confirmVerificationCode() {
        val verificationCode = currentState().verificationCode
        verifyCode(verificationCode)
    }

    /**
     * Codes shorter than four characters fail locally with the short-code message and no server
     * call; longer ones pass this check, since only the typing trigger needs an exact length.
     */
    private fun verifyCode(verificationCode: String) {
        if (verificationCode.length < VERIFICATION_CODE_LENGTH) {
            val message = StringResource(com.norbetra.android.core.R.string.pin_code_error_short)
            updateState { it.copy(error = message) }
            return
        }

        launch {
            // Auto-verify from typing followed quickly by a confirm tap therefore reaches the
            // server only once.
            if (verificationMutex.isLocked) return@launch
            verificationMutex.withLock {
                updateState { it.copy(isLoading = true) }
                val result = loginClient.verifyCode(verificationCode)
                // A failed call goes to the global handler and shows the generic dialog, carrying
                // the device's current connectivity.
                result.exceptionOrNull()?.let { error ->
                    exceptionHandler.handle(error, true)
                    updateState {
                        it.copy(
                            isLoading = false,
                            errorDialog = ErrorDialogType.UnknownError(
                                connectivityStateRepository.isConnected()
                            )
                        )
                    }
                    return@launch
                }
                // getOrThrow cannot throw here, because the failure case returned above.
                when (val verifyResult = result.getOrThrow()) {
                    is LoginClient.VerifyCodeResult.Success -> {
                        // isLoading is not reset on success, so the loader stays up while
                        // onCodeVerified moves on.
                        onCodeVerified(verifyResult.appState)
                    }

                    // A wrong code keeps the user here: the field is cleared both by command and
                    // in state, and the incorrect-code error is shown.
                    LoginClient.VerifyCodeResult.Invalid -> {
                        sendCommand(EnterVerificationCodeCommand.ClearVerificationCode)
                        updateState {
                            it.copy(
                                verificationCode = "",
                                error = StringResource(com.norbetra.android.core.R.string.pin_code_error_incorrect),
                                isLoading = false
                            )
                        }
                    }

                    // Expired and exhausted codes share the code-expired dialog, and the typed
                    // code is cleared as for an invalid one.
                    LoginClient.VerifyCodeResult.Expired,
                    LoginClient.VerifyCodeResult.AttemptsExceeded -> {
                        sendCommand(EnterVerificationCodeCommand.ClearVerificationCode)
                        updateState {
                            it.copy(
                                verificationCode = "",
                                isLoading = false,
                                errorDialog = ErrorDialogType.CodeExpired
                            )
                        }
                    }

                    // Unlike the failure path above, this result is not passed to the exception
                    // handler, and the typed code is kept.
                    LoginClient.VerifyCodeResult.Unknown -> {
                        updateState {
                            it.copy(
                                isLoading = false,
                                errorDialog = ErrorDialogType.UnknownError(
                                    connectivityStateRepository.isConnected()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling first means a repeated tap restarts the resend with a fresh reCAPTCHA token
     * instead of running two requests.
     */
    private fun resendVerificationCode() {
        resendJob?.cancel()
        resendJob = launch {
            try {
                updateState { it.copy(isLoading = true) }
                val captchaToken = recaptchaClient.getToken()
                val request = VerifyPhoneRequest(
                    phoneNumber = phoneNumber,
                    scoringToken = captchaToken,
                )

                // InvalidPhoneNumber has no reaction of its own; like every branch, it only gets
                // the loader dropped in finally.
                when (val result = verifyPhoneNumberUseCase.verifyPhoneNumber(request)) {
                    is VerifyPhoneNumberUseCase.State.PhoneNumberVerified -> {
                        // On success the old code is cleared, the keyboard is raised and a toast
                        // carries the formatted number.
                        sendCommand(EnterVerificationCodeCommand.ClearVerificationCode)
                        sendCommand(EnterVerificationCodeCommand.ShowKeyboard)
                        sendCommand(
                            EnterVerificationCodeCommand.ShowToast(formattedNumber)
                        )
                        updateState { it.copy(verificationCode = "") }
                    }

                    is VerifyPhoneNumberUseCase.State.CaptchaRequired -> {
                        // The response replaces the stored phone info before navigation, so later
                        // reads of phoneNumber see it.
                        saveToBootstrapRepository(result.response)
                        navigator.navigateToCaptcha()
                    }

                    is VerifyPhoneNumberUseCase.State.ExceededLimit -> {
                        updateState {
                            it.copy(errorDialog = ErrorDialogType.PhoneValidationLimitExceeded)
                        }
                    }

                    is VerifyPhoneNumberUseCase.State.UnknownError -> {
                        updateState {
                            it.copy(
                                errorDialog = ErrorDialogType.UnknownError(result.connected)
                            )
                        }
                    }

                    is VerifyPhoneNumberUseCase.State.InvalidPhoneNumber -> {
                    }
                }
            } finally {
                // Runs on success and on every error branch; a cancelled job leaves the loader to
                // the resend that replaced it.
                if (isActive) updateState { it.copy(isLoading = false) }
            }
        }
    }

    private fun goBack() {
        navigator.back()
    }

    /**
     * Users still in registration go to profile completion; every other app state is handed to the
     * post-login use case.
     */
    private fun onCodeVerified(appState: AppState) {
        if (appState == AppState.IN_REGISTRATION) {
            navigator.navigateToProfileCompletion()
            return
        }
        proceedAfterLoginUseCase.proceedAfterLogin()
    }

    /**
     * Skips codes that arrive while a verification or resend is loading; otherwise shows the code
     * in the field and verifies it like a typed one.
     */
    private fun handleReceivedCode(verificationCode: String) {
        if (currentState().isLoading) return
        updateState { it.copy(verificationCode = verificationCode) }
        verifyCode(verificationCode)
    }

    /**
     * Releases the reCAPTCHA client initialized in init.
     */
    override fun onCleared() {
        super.onCleared()
        recaptchaClient.clear()
    }

    /**
     * Replaces only phoneInfo; every other bootstrap field is copied from the current value.
     */
    private fun saveToBootstrapRepository(response: VerifyPhoneResponse) {
        bootstrapRepository.set(bootstrapRepository.get().copy(phoneInfo = response))
    }
}
