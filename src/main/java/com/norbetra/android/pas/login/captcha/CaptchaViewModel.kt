/*
 * Runs a captcha screen in a phone login flow. It reads the phone number and the first challenge
 * saved by an earlier step, and decodes the challenge image off the main thread into screen state.
 * It then sends either a typed answer or a bare reload request through the verify use case. Each
 * result is mapped onto the state's error and loading fields, a ClearInput command, analytics
 * events or navigation. Each new challenge replaces the stored captcha id that the next submit
 * sends.
 */
package com.norbetra.android.pas.login.captcha

import android.graphics.BitmapFactory
import android.util.Base64
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.open_api.generated.models.CaptchaSolutionAttempt
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import com.norbetra.android.pas.login.LoginNavigator
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@Inject
class CaptchaViewModel(
    repository: BootstrapRepository,
    private val useCase: VerifyPhoneNumberUseCase,
    private val navigator: LoginNavigator
) : BaseViewModel<CaptchaContent, CaptchaEvent, CaptchaCommand>(CaptchaContent()) {

    /**
     * This line, and the captchaChallenge reads below it, throw if the stored phone info or its
     * challenge is null. The screen therefore needs a saved response that carries a challenge
     * before it opens.
     */
    private val response: VerifyPhoneResponse = repository.get().phoneInfo!!
    private val phoneNumber: String = response.phoneNumber
    /**
     * This is a var because a reload or a failed attempt can return a new challenge, and its id
     * must go with the next answer.
     */
    private var captchaId: String = response.captchaChallenge!!.id

    /**
     * A new request cancels the one still running, so an older reply cannot overwrite state or
     * captchaId after a newer one.
     */
    private var loadingCaptchaJob: Job? = null

    init {
        CoreAnalytics.event("captchaScreen")
        decodeCaptcha(response.captchaChallenge!!.base64Image)
    }

    override fun onEvent(event: CaptchaEvent) {
        when (event) {
            is CaptchaEvent.Submit -> submit(event.captchaInput)
            is CaptchaEvent.DifferentImage -> differentImageClicked()
            is CaptchaEvent.GoBack -> navigator.back()
        }
    }

    /**
     * The request carries no solution, so a CaptchaRequired reply with a fresh image is the normal
     * result, and showErrorOnFail is false to keep it silent.
     */
    private fun differentImageClicked() {
        updateState { it.copy(error = null) }
        sendCommand(CaptchaCommand.ClearInput)
        CoreAnalytics.event("onCaptchaReload")
        verifyCaptcha(VerifyPhoneRequest(phoneNumber), showErrorOnFail = false)
    }

    private fun submit(captchaInput: String) {
        // Blank input such as "  " shows the failure message locally and makes no network call.
        if (captchaInput.isBlank()) {
            updateState { it.copy(error = StringResource(com.norbetra.android.core.R.string.captcha_failed)) }
            return
        }
        verifyCaptcha(
            VerifyPhoneRequest(
                phoneNumber,
                CaptchaSolutionAttempt(captchaId, captchaInput)
            ), showErrorOnFail = true
        )
    }

    /**
     * The bitmap is stored as decoded. BitmapFactory returns null for bytes that are not an image.
     */
    private fun decodeCaptcha(encodedString: String) {
        launch {
            val bitmap = withContext(Dispatchers.Default) {
                // The flag 0 is Base64.DEFAULT.
                val imageBytes = Base64.decode(encodedString, 0)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
            updateState { it.copy(captchaBitmap = bitmap) }
        }
    }

    private fun verifyCaptcha(request: VerifyPhoneRequest, showErrorOnFail: Boolean) {
        loadingCaptchaJob?.cancel()
        loadingCaptchaJob = launch {
            updateState { it.copy(error = null, isLoading = true) }

            when (val state = useCase.verifyPhoneNumber(request)) {
                is VerifyPhoneNumberUseCase.State.CaptchaRequired -> {
                    // If the reply has no challenge, the previous id and image stay in place.
                    state.response.captchaChallenge?.let { captcha ->
                        captchaId = captcha.id
                        decodeCaptcha(captcha.base64Image)
                    }
                    if (showErrorOnFail) {
                        CoreAnalytics.event("onCaptchaDenied")
                        updateState {
                            it.copy(
                                error = StringResource(com.norbetra.android.core.R.string.captcha_failed),
                                isLoading = false
                            )
                        }
                    } else {
                        updateState { it.copy(isLoading = false) }
                    }
                    // The input is cleared after every CaptchaRequired reply because the old
                    // answer refers to an image that may have been replaced.
                    sendCommand(CaptchaCommand.ClearInput)
                }

                is VerifyPhoneNumberUseCase.State.ExceededLimit -> {
                    // Neither the image nor the input changes here; only the limit message is
                    // shown.
                    updateState {
                        it.copy(
                            error = StringResource(com.norbetra.android.core.R.string.captcha_reach_limit),
                            isLoading = false
                        )
                    }
                }

                is VerifyPhoneNumberUseCase.State.UnknownError -> {
                    updateState {
                        it.copy(error = StringResource(state.errorTitleRes), isLoading = false)
                    }
                }

                is VerifyPhoneNumberUseCase.State.PhoneNumberVerified -> {
                    // Loading is reset before navigating away.
                    CoreAnalytics.event("onCaptchaAccepted")
                    updateState { it.copy(isLoading = false) }
                    navigator.navigateToVerificationCode()
                }

                is VerifyPhoneNumberUseCase.State.InvalidPhoneNumber -> {
                    // Only loading is cleared here, and no error is set.
                    updateState { it.copy(isLoading = false) }
                }
            }
        }
    }
}
