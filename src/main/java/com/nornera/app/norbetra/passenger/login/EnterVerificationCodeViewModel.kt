/*
 * Runs the verification-code screen, where codes arrive either from typing or from
 * VerificationCodeHolder. Every code goes through verifyCode, which calls LoginClient inside
 * progressCounter and turns the result into one-shot LiveData events or a Callback call.
 * resendVerificationCode repeats phone verification for the number stored in the bootstrap,
 * cancelling any earlier resend job. The _loading flag is set only by a resend, cleared by
 * verification and resend outcomes, and checked before an incoming code is handled. The bootstrap
 * must hold phoneInfo, since phoneNumber dereferences it with !!.
 */
package com.nornera.app.norbetra.passenger.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val VERIFICATION_CODE_LENGTH = 4

class EnterVerificationCodeViewModel @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val loginClient: LoginClient,
    private val verificationCodeHolder: VerificationCodeHolder,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val analytics: Analytics,
    private val progressCounter: ProgressCounter,
    private val exceptionHandler: GlobalServerExceptionHandler,
    phoneNumberFormatter: PhoneNumberFormatter,
    funnelLogger: FunnelLogger,
) : ViewModel() {

    var callback: Callback? = null
    /**
     * Kept so that a new resend can cancel one still running before starting its own.
     */
    private var resendJob: Job? = null

    private val _showVerificationCodeResent = LiveSingle<Unit>()
    val showVerificationCodeResent: LiveData<Unit> by _showVerificationCodeResent

    /**
     * Carries text for the view to put into the PIN field; the empty string clears it after a
     * failed attempt or a resend.
     */
    private val _setPinWithoutListener = LiveSingle<String>()
    val setPinWithoutListener: LiveData<String> by _setPinWithoutListener

    private val _showErrorDialog = LiveSingle<ErrorDialogType>()
    val showErrorDialog: LiveData<ErrorDialogType> by _showErrorDialog

    private val _pinViewState = NonNullLiveData<PinViewState>(PinViewState.Initial)
    val pinViewState: LiveData<PinViewState> by _pinViewState

    private val _loading = NonNullLiveData(false)
    /**
     * Observers only receive changes of the flag, not repeated writes of the same value.
     */
    private val loading = _loading.distinctUntilChanged()
    fun getLoading(): LiveData<Boolean> = loading

    private val _showKeyboard = LiveSingle<Unit>()
    val showKeyboard: LiveData<Unit> by _showKeyboard

    /**
     * Computed once at construction through the phoneNumber getter, so it does not follow later
     * bootstrap updates. It throws if phoneInfo is absent at that point.
     */
    val formattedNumber: String = phoneNumberFormatter.formatPhoneNumber(phoneNumber)
    /**
     * Reads the bootstrap on each access, so a resend after saveToBootstrapRepository uses the
     * newly stored number.
     */
    private val phoneNumber: String
        get() = bootstrapRepository.get().phoneInfo!!.phoneNumber

    init {
        funnelLogger.logVerificationCodeScreen()

        // filterNotNull keeps the null written back by update(null) from reaching the collector.
        // collectLatest hands over only the newest pending code.
        val codes = verificationCodeHolder.state.filterNotNull()
        viewModelScope.launch {
            codes.collectLatest {
                // Clear the verification code so that it does not trigger again
                verificationCodeHolder.update(null)
                handleReceivedCode(it)
            }
        }
    }

    /**
     * Any edit clears the current PIN error. Reaching exactly four characters verifies
     * automatically and logs the "auto" trigger.
     */
    fun verificationCodeChanged(verificationCode: String) {
        _pinViewState.value = PinViewState.Initial
        if (verificationCode.length == 4) {
            analytics.event("eventConfirmVerificationCode", hashMapOf("trigger" to "auto"))
            verifyCode(verificationCode)
        }
    }

    fun confirmVerificationCode(code: String) {
        verifyCode(code)
    }

    /**
     * Codes shorter than four characters show an error without a request; longer ones are sent
     * unchanged.
     */
    private fun verifyCode(verificationCode: String) {
        when {
            verificationCode.length < 4 -> {
                _pinViewState.value = PinViewState.Error(
                    StringResource(R.string.pin_code_error_short)
                )
                return
            }
        }

        viewModelScope.launch {
            progressCounter.load {
                val response = loginClient.verifyCode(verificationCode)
                // A failed Result goes to the global exception handler with true. A successful one
                // is unwrapped and matched on its result type.
                val error = response.exceptionOrNull()
                if (error == null) {
                    when (val result = response.getOrThrow()) {
                        is LoginClient.VerifyCodeResult.Success -> {
                            // On success only the callback is notified; the loading flag and PIN
                            // state are left as they are.
                            callback?.onCodeVerified(result.appState)
                        }

                        is LoginClient.VerifyCodeResult.Invalid -> {
                            _setPinWithoutListener.setValue("")

                            _pinViewState.value = PinViewState.Error(
                                StringResource(R.string.pin_code_error_incorrect)
                            )
                            _loading.value = false
                        }

                        is LoginClient.VerifyCodeResult.Expired,
                        is LoginClient.VerifyCodeResult.AttemptsExceeded -> {
                            _setPinWithoutListener.setValue("")

                            _showErrorDialog.setValue(ErrorDialogType.CodeExpired)
                            _loading.value = false
                        }

                        LoginClient.VerifyCodeResult.Unknown -> {
                            _showErrorDialog.setValue(ErrorDialogType.UnknownError)
                            _loading.value = false
                        }
                    }
                } else {
                    exceptionHandler.handle(error, true)
                    _loading.value = false
                }
            }
        }
    }

    /**
     * Cancelling first means at most one resend runs, and only the newest resend decides the final
     * loading value.
     */
    fun resendVerificationCode() {
        resendJob?.cancel()
        resendJob = viewModelScope.launch {
            _loading.value = true
            try {
                when (val result = verifyPhoneNumberUseCase.verifyPhoneNumber(VerifyPhoneRequest(phoneNumber))) {
                    is VerifyPhoneNumberUseCase.State.CaptchaRequired -> {
                        saveToBootstrapRepository(result.response)
                        callback?.showCaptchaScreen()
                    }

                    is VerifyPhoneNumberUseCase.State.ExceededLimit -> {
                        _showErrorDialog.setValue(ErrorDialogType.PhoneValidationLimitExceeded)
                    }

                    is VerifyPhoneNumberUseCase.State.PhoneNumberVerified -> {
                        // A successful resend clears the field, reopens the keyboard and signals
                        // that a new code was sent.
                        _setPinWithoutListener.setValue("")
                        _showKeyboard.setValue(Unit)
                        _showVerificationCodeResent.setValue(Unit)
                    }

                    is VerifyPhoneNumberUseCase.State.InvalidPhoneNumber, null -> {
                        // ignored
                    }
                }
            } finally {
                // Runs on success and failure; a cancelled job leaves the flag to the resend that replaced it.
                if (isActive) _loading.value = false
            }
        }
    }

    /**
     * Replaces only phoneInfo, which the phoneNumber getter then reads.
     */
    private fun saveToBootstrapRepository(phoneInfo: VerifyPhoneResponse) {
        val bootstrap = bootstrapRepository.get().copy(phoneInfo = phoneInfo)
        bootstrapRepository.set(bootstrap)
    }

    fun goBack() {
        callback?.onBack()
    }

    interface Callback {
        fun onCodeVerified(state: AppState)
        fun onBack()
        fun showCaptchaScreen()
    }

    /**
     * Initial means no error is shown; Error carries the text to display under the PIN field.
     */
    sealed class PinViewState {
        object Initial : PinViewState()
        data class Error(val error: StringHolder) : PinViewState()
    }

    sealed class ErrorDialogType {
        object CodeExpired : ErrorDialogType()
        object UnknownError : ErrorDialogType()
        object PhoneValidationLimitExceeded : ErrorDialogType()
    }

    /**
     * Codes received while a resend has loading set are dropped rather than queued. Otherwise the
     * code is written into the field and verified, and the analytics event is logged after
     * verification starts.
     */
    private fun handleReceivedCode(verificationCode: String) {
        if (_loading.value) return

        _setPinWithoutListener.setValue(verificationCode)
        verifyCode(verificationCode)

        analytics.event("verificationCodeReceived")
    }

    /**
     * Dropping the callback means coroutines that finish after clearing cannot reach the host.
     */
    override fun onCleared() {
        super.onCleared()
        callback = null
    }
}
