/*
 * Runs the captcha step of phone verification, starting from the phone number and first challenge
 * held in the bootstrap data. Challenge images are decoded into the captcha state, and progress or
 * errors go to oldUiState. Each verification request cancels the previous one. When the server
 * answers with a new challenge, captchaId and the image are replaced.
 */
package com.nornera.app.norbetra.passenger.login

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.OldUiState
import com.norbetra.android.open_api.generated.models.CaptchaSolutionAttempt
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CaptchaViewModel @Inject constructor(
        repository: BootstrapRepository,
        private val useCase: VerifyPhoneNumberUseCase,
        private val analytics: Analytics
) : LogViewModel() {

    /**
     * Must be set by the screen before a request succeeds, because a verified result calls it and
     * reading it unset throws.
     */
    internal lateinit var callback: Callback
    private var loadingCaptchaJob: Job? = null
    /**
     * Construction throws if no phone info is stored or if that info has no captcha challenge.
     */
    private val response: VerifyPhoneResponse = repository.get().phoneInfo!!
    private val phoneNumber = response.phoneNumber
    /**
     * Replaced whenever the server sends a new challenge, so the next solution is sent with the
     * latest challenge id.
     */
    private var captchaId: String = response.captchaChallenge!!.id

    val captcha = OldUiState<LoadingOrData<Bitmap>>(LoadingOrData.Loading)
    val oldUiState = OldUiState<LoadingOrData<UiModel>>(LoadingOrData.Data(UiModel.InitialState))

    init {
        analytics.logCaptchaScreen()
        decodeCaptcha(response.captchaChallenge!!.base64Image)
    }

    fun differentImageClicked() {
        oldUiState.value(LoadingOrData.Data(UiModel.InitialState))
        analytics.logCaptchaEvent("Reload")
        // A request without a solution asks for a new challenge, and passing InitialState means
        // the expected CaptchaRequired reply shows no error.
        verifyCaptcha(VerifyPhoneRequest(phoneNumber), UiModel.InitialState)
    }

    fun verifyCaptcha(captcha: String) {
        oldUiState.value(LoadingOrData.Data(UiModel.InitialState))
        val state = UiModel.ErrorState(StringResource(R.string.captcha_failed))
        // Blank input shows the failed message locally, and no request is sent.
        if (captcha.isBlank())
            oldUiState.value(LoadingOrData.Data(state))
        else
            verifyCaptcha(VerifyPhoneRequest(phoneNumber, CaptchaSolutionAttempt(captchaId, captcha)), state)
    }

    private fun decodeCaptcha(encodedString: String) {
        // Decoding runs off the main thread, and the first image stays Loading until this
        // finishes.
        viewModelScope.launch(Dispatchers.Default) {
            val decodedBytes: ByteArray = Base64.decode(encodedString, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            captcha.value(LoadingOrData.Data(bitmap))
        }
    }

    private fun verifyCaptcha(request: VerifyPhoneRequest, failedState: UiModel) {
        // Only the newest request may change oldUiState, because any earlier one is cancelled
        // here.
        loadingCaptchaJob?.cancel()
        loadingCaptchaJob = viewModelScope.launch {
            oldUiState.value(LoadingOrData.Loading)
            when (val state = useCase.verifyPhoneNumber(request)) {
                is VerifyPhoneNumberUseCase.State.CaptchaRequired -> {
                    state.response.captchaChallenge?.apply {
                        captchaId = id
                        decodeCaptcha(base64Image)
                    }
                    // Only a submitted solution passes an ErrorState, so a plain reload is not
                    // logged as denied.
                    if (failedState is UiModel.ErrorState)
                        analytics.logCaptchaEvent("Denied")
                    oldUiState.value(LoadingOrData.Data(failedState))
                }
                is VerifyPhoneNumberUseCase.State.ExceededLimit -> {
                    oldUiState.value(LoadingOrData.Data(UiModel.ErrorState(StringResource(R.string.captcha_reach_limit))))
                }
                is VerifyPhoneNumberUseCase.State.PhoneNumberVerified -> {
                    analytics.logCaptchaEvent("Accepted")
                    callback.onCaptchaVerified()
                }
                is VerifyPhoneNumberUseCase.State.InvalidPhoneNumber, null -> {
                    oldUiState.value(LoadingOrData.Data(UiModel.InitialState))
                }
            }
        }
    }

    sealed class UiModel {
        data class ErrorState(val message: StringHolder) : UiModel()
        object InitialState : UiModel()
    }

    interface Callback {

        fun onCaptchaVerified()

        fun onBack()

    }

}
