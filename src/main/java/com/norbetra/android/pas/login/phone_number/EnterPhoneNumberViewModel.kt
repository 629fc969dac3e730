/*
 * Backs the phone number entry screen: it keeps the typed national number and its country, checks
 * it with libphonenumber, and on confirm either moves straight to code verification or asks the
 * server to verify the number. State is restored first from the SavedStateHandle entry under
 * SAVED_STATE_KEY, then from the phone info stored in BootstrapRepository, and otherwise the
 * system phone number picker is started. Each edit rewrites the saved-state entry, and each
 * successful server answer replaces the stored phone info. The recaptcha client is initialized
 * when the view model is created and cleared in onCleared.
 */
package com.norbetra.android.pas.login.phone_number

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import com.norbetra.android.pas.login.LoginNavigator
import com.norbetra.android.pas.login.RecaptchaClient
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberType.MOBILE
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.normalizeDigitsOnly
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

/**
 * Missing terms-of-service or privacy-policy URLs from the config client become empty strings in
 * the default content.
 */
@AssistedInject
class EnterPhoneNumberViewModel(
    @Assisted val savedStateHandle: SavedStateHandle,
    private val bootstrapRepository: BootstrapRepository,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val timeService: ServerTime,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val countryInfoProvider: CountryInfoProvider,
    private val recaptchaClient: RecaptchaClient,
    private val pasConfigClient: PasConfigClient,
    private val eventsClient: EventsClient,
    private val navigator: LoginNavigator
) : BaseViewModel<EnterPhoneNumberContent, EnterPhoneNumberEvent, EnterPhoneNumberCommand>(
    default = EnterPhoneNumberContent(
        countryInfo = countryInfoProvider.defaultCountry,
        termsOfServiceUrl = pasConfigClient.toSUrlPassenger ?: "",
        privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger ?: "",
        countryListProvider = countryInfoProvider::getAll,
        countryFromNumberProvider = countryInfoProvider::fromPhoneNumber
    )
) {

    /**
     * The recaptcha client is initialized here, before any confirm can request a token from it.
     */
    init {
        recaptchaClient.initialize()
        initState()
        eventsClient.logEvent("PHONE_NUMBER_SCREEN")
        CoreAnalytics.event("phoneNumberScreen")
    }

    override fun onEvent(event: EnterPhoneNumberEvent) {
        when (event) {
            is EnterPhoneNumberEvent.PhoneNumberChanged -> phoneNumberChanged(
                event.countryInfo,
                event.phoneNumberWithoutPrefix
            )
            is EnterPhoneNumberEvent.PhoneNumberPicked -> phoneNumberPicked(event.fullPhoneNumber)
            is EnterPhoneNumberEvent.ConfirmPhoneNumber -> confirmPhoneNumber()
            is EnterPhoneNumberEvent.GoBack -> goBack()
        }
    }

    /**
     * Saved state wins over the bootstrap number, and the picker is launched only when neither
     * yields a number, so a recreated screen keeps whatever the user had typed.
     */
    private fun initState() {
        val saveStateData = savedStateHandle.get<SaveStateData>(SAVED_STATE_KEY)
        if (saveStateData != null) {
            updateState {
                it.copy(
                    phoneNumber = saveStateData.phoneNumber,
                    countryInfo = saveStateData.countryInfo
                )
            }
            return
        }

        // A stored number whose country can't be resolved falls through to the picker, just like
        // having no stored number.
        val phoneNumber = bootstrapRepository.get().phoneInfo?.phoneNumber
        if (phoneNumber != null) {
            val data = parseFromFullNumber(phoneNumber)
            if (data != null) {
                updateState {
                    it.copy(phoneNumber = data.second, countryInfo = data.first)
                }
                return
            }
        }

        // No known number yet, open the phone number picker after a short delay
        launch {
            delay(400)
            sendCommand(EnterPhoneNumberCommand.StartPhoneNumberPicker)
        }
    }

    /**
     * Pairs with the initialize call in init.
     */
    override fun onCleared() {
        super.onCleared()
        recaptchaClient.clear()
    }

    @Parcelize
    data class SaveStateData(
        val phoneNumber: String,
        val countryInfo: CountryInfo
    ) : Parcelable

    /**
     * Returns null when no country matches. For example, "+421900123456" with phoneCode 421 gives
     * that country and "900123456"; if the text lacks the "+code" prefix, removePrefix returns it
     * unchanged.
     */
    private fun parseFromFullNumber(fullPhoneNumber: String): Pair<CountryInfo, String>? {
        return countryInfoProvider.fromPhoneNumber(fullPhoneNumber)?.let { countryInfo ->
            val phoneNumber = fullPhoneNumber.removePrefix("+${countryInfo.phoneCode}")
            countryInfo to phoneNumber
        }
    }

    /**
     * A picked number with no matching country is ignored, and the state stays as it was.
     */
    private fun phoneNumberPicked(fullPhoneNumber: String) {
        parseFromFullNumber(fullPhoneNumber)?.let { (countryInfo, phoneNumber) ->
            phoneNumberChanged(countryInfo, phoneNumber)
        }
    }

    private fun phoneNumberChanged(countryInfo: CountryInfo, phoneNumberWithoutPrefix: String) {
        // The length of the library's example mobile national number serves as a threshold. If
        // that example has 9 digits, an invalid 8-digit entry shows no error yet, so the user
        // isn't flagged while still typing.
        val regionCountry = phoneNumberUtil.getRegionCodeForCountryCode(countryInfo.phoneCode.toInt())
        val exampleNumber = phoneNumberUtil.getExampleNumberForType(regionCountry, MOBILE)
        val maxLength = exampleNumber.nationalNumber.toString().length
        // Only the digits are measured and validated. The raw text, with any spaces or dashes, is
        // what gets saved and shown.
        val phoneNumber = normalizeDigitsOnly(phoneNumberWithoutPrefix)
        val phonePrefix = "+${countryInfo.phoneCode}"
        val error =
            if (phoneNumber.length >= maxLength && !isPhoneNumberValid("$phonePrefix$phoneNumber")) {
                StringResource(R.string.error_phone_number)
            } else null

        // Written on every change so that a recreated view model restores exactly this text and
        // country in initState.
        savedStateHandle.set(
            SAVED_STATE_KEY,
            SaveStateData(phoneNumberWithoutPrefix, countryInfo)
        )
        updateState {
            it.copy(
                phoneNumber = phoneNumberWithoutPrefix,
                countryInfo = countryInfo,
                error = error
            )
        }
    }

    /**
     * With a null default region the parser needs the leading "+" and country code. Any parse
     * failure counts as invalid instead of being thrown.
     */
    private fun isPhoneNumberValid(phoneNumberWithPlus: String): Boolean {
        return try {
            val phoneNumber = phoneNumberUtil.parse(phoneNumberWithPlus, null)
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            false
        }
    }

    private fun confirmPhoneNumber() {
        val state = currentState()

        val phoneNumberNormalized = normalizeDigitsOnly(state.phoneNumber)
        val phoneNumberFull = "+${state.countryInfo.phoneCode}$phoneNumberNormalized"

        // Ignores repeated confirms while a verification request is still running.
        if (state.verifyInProgress) return
        if (!isPhoneNumberValid(phoneNumberFull)) {
            updateState { it.copy(error = StringResource(R.string.error_phone_number)) }
            return
        }

        val phoneInfo = bootstrapRepository.get().phoneInfo
        // If the stored phone info is for this same number and server time is still before
        // validityTill, no new request or recaptcha token is needed.
        if (phoneInfo != null && timeService.instantTime < phoneInfo.validityTill &&
            phoneInfo.phoneNumber == phoneNumberFull
        ) {
            navigator.navigateToVerificationCode()
            return
        }

        launch {
            // The flag is cleared before the result is handled, so every branch below leaves it
            // false.
            updateState { it.copy(verifyInProgress = true) }

            val recaptchaToken = recaptchaClient.getToken()
            val request = VerifyPhoneRequest(phoneNumberFull, scoringToken = recaptchaToken)
            val verifyState = verifyPhoneNumberUseCase.verifyPhoneNumber(request)

            updateState { it.copy(verifyInProgress = false) }

            when (verifyState) {
                is VerifyPhoneNumberUseCase.State.PhoneNumberVerified -> {
                    // Storing the response lets a later confirm of the same number, within its
                    // validity, take the shortcut above.
                    saveToBootstrapRepository(verifyState.response)
                    navigator.navigateToVerificationCode()
                }
                is VerifyPhoneNumberUseCase.State.CaptchaRequired -> {
                    // The captcha case stores its response too, just as the verified case does.
                    saveToBootstrapRepository(verifyState.response)
                    navigator.navigateToCaptcha()
                }
                is VerifyPhoneNumberUseCase.State.InvalidPhoneNumber ->
                    updateState {
                        it.copy(
                            error = StringResource(R.string.pr_phone_validation_number_invalid_toast)
                        )
                    }
                is VerifyPhoneNumberUseCase.State.ExceededLimit ->
                    updateState {
                        it.copy(
                            error = StringResource(R.string.pr_phone_validation_limit_exceeded)
                        )
                    }
                is VerifyPhoneNumberUseCase.State.UnknownError ->
                    updateState {
                        // For unknown errors the message resource comes from the use case itself.
                        it.copy(error = StringResource(verifyState.errorTitleRes))
                    }
            }
        }
    }

    private fun saveToBootstrapRepository(response: VerifyPhoneResponse) {
        // Only phoneInfo is replaced, and the other bootstrap fields are copied over unchanged.
        bootstrapRepository.set(bootstrapRepository.get().copy(phoneInfo = response))
    }

    private fun goBack() {
        navigator.back()
    }

    /**
     * When the picker fails, the focus moves to the manual input field.
     */
    fun onPhoneNumberPickerFailed() {
        CoreAnalytics.event("intentSelectPhoneNumber", mapOf("result" to "selectFailed"))
        sendCommand(EnterPhoneNumberCommand.FocusPhoneInput)
    }

    fun onPhoneNumberPickerSuccess(phoneNumber: String) {
        CoreAnalytics.event("intentSelectPhoneNumber", mapOf("result" to "numberSelected"))
        // The picked number goes through the same parsing and validation as typed input.
        phoneNumberPicked(phoneNumber)
    }

    companion object {
        /**
         * The same key is used by initState to read and by phoneNumberChanged to write.
         */
        const val SAVED_STATE_KEY = "SAVED_STATE_KEY"
    }

    /**
     * Only the SavedStateHandle is passed in at creation, and all other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EnterPhoneNumberViewModel
    }

}
