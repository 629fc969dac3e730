/*
 * Runs the phone-number entry screen, keeping its state in one StateFlow of ViewState. On
 * construction the state is seeded from the SavedStateHandle first, then from the phone number
 * cached in the bootstrap. If neither gives a number, a one-shot picker event is fired instead.
 * Edits go through phoneNumberChanged, which validates the number with libphonenumber, writes it
 * back to the SavedStateHandle and updates the state. confirmPhoneNumber skips the network when
 * the bootstrap already holds an unexpired verification for the same number; otherwise it fetches
 * a reCAPTCHA token, calls the use case, stores the response in the bootstrap and reports through
 * the Callback the host sets.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.time.ServerTime
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class EnterPhoneNumberViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    private val bootstrapRepository: BootstrapRepository,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val timeService: ServerTime,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val countryInfoProvider: CountryInfoProvider,
    private val recaptchaClient: RecaptchaClient,
    funnelLogger: FunnelLogger,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EnterPhoneNumberViewModel
    }

    interface Callback {
        fun onPhoneNumberVerified()
        fun showCaptchaScreen()
        fun onBack()
    }

    @Parcelize
    data class SaveStateData(
        val phoneNumber: String,
        val countryInfo: CountryInfo,
    ) : Parcelable

    data class ViewState(
        val phoneNumber: String = "",
        val countryInfo: CountryInfo,
        val error: StringHolder? = null,
        val verifyInProgress: Boolean = false,
    )

    companion object {
        const val SAVED_STATE_KEY: String = "SAVED_STATE_KEY"
    }

    private var callback: Callback? = null
    /**
     * Starts with an empty number and the provider's default country; init, run from the
     * constructor, may replace both before any collector sees the flow.
     */
    private val _stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(countryInfo = countryInfoProvider.defaultCountry)
    )

    val stateFlow: StateFlow<ViewState> = _stateFlow

    private val _startPhoneNumberPickerIntent = LiveSingle<Unit>()
    val startPhoneNumberPickerIntent: LiveData<Unit> by _startPhoneNumberPickerIntent

    /**
     * The reCAPTCHA client is initialized here and released in onCleared, so getToken in
     * confirmPhoneNumber relies on this ViewModel still being alive.
     */
    init {
        recaptchaClient.initialize()
        init()
        funnelLogger.logPhoneNumberScreen()
    }


    fun getCallback(): Callback? {
        return callback
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Applies the lambda to the current value and stores the result; callers pass copy(...) so
     * fields they do not name carry over unchanged.
     */
    private fun updateState(state: ViewState.() -> ViewState) {
        val flow = _stateFlow
        flow.value = flow.value.state()
    }

    /**
     * The sources are checked in a fixed order: saved state, then the bootstrap number, then the
     * picker. Each successful branch returns early, so only one of them applies.
     */
    fun init() {
        savedStateHandle.get<SaveStateData>(SAVED_STATE_KEY)?.let { cachedState ->
            updateState {
                copy(
                    phoneNumber = cachedState.phoneNumber,
                    countryInfo = cachedState.countryInfo
                )
            }
            return
        }
        // phone number from the cached bootstrap
        val bootstrapState = bootstrapRepository.get()

        // A cached number that parseFromFullNumber cannot map to a country falls through to the
        // picker, as if no number were known.
        bootstrapState.phoneInfo?.phoneNumber?.let { fullPhoneNumber ->
            parseFromFullNumber(fullPhoneNumber)?.let { (countryInfo, number) ->
                updateState {
                    copy(
                        phoneNumber = number, countryInfo = countryInfo
                    )
                }
                return
            }
        }

        // no known number, open the phone number picker
        _startPhoneNumberPickerIntent.setValue(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        recaptchaClient.clear()
        this.callback = null
    }

    /**
     * The country comes from the provider, and only the exact "+" plus its phone code is stripped.
     * For example, "+49123456" with phoneCode "49" gives "123456"; if the prefix does not match,
     * the whole string is returned unchanged.
     */
    private fun parseFromFullNumber(fullPhoneNumber: String): Pair<CountryInfo, String>? {
        val countryInfo = countryInfoProvider.fromPhoneNumber(fullPhoneNumber)
        if (countryInfo != null) {
            val phoneNumber = fullPhoneNumber.removePrefix("+" + countryInfo.phoneCode)
            return Pair(countryInfo, phoneNumber)
        }
        return null
    }


    /**
     * A picked number whose country cannot be resolved is ignored, and the state is left as it
     * was.
     */
    fun phoneNumberPicked(fullPhoneNumber: String) {
        parseFromFullNumber(fullPhoneNumber)?.let { (countryInfo, number) ->
            phoneNumberChanged(countryInfo, number)
        }
    }

    /**
     * The error is only shown once the typed digits reach the length of the library's example
     * mobile national number for the region. For example, with a 10-digit example, "123 45"
     * normalizes to 5 digits and clears the error, while 10 invalid digits set it. phoneCode must
     * parse as an Int.
     */
    fun phoneNumberChanged(
        countryInfo: CountryInfo,
        phoneNumberWithoutPrefix: String,
    ) {
        val phoneCodeWithoutPrefix = countryInfo.phoneCode
        val phoneCodeWithPrefix = "+$phoneCodeWithoutPrefix"

        val phoneNumberForMobileCountry = phoneNumberUtil.getExampleNumberForType(
            phoneNumberUtil.getRegionCodeForCountryCode(phoneCodeWithoutPrefix.toInt()),
            PhoneNumberUtil.PhoneNumberType.MOBILE
        )

        val lengthOfNationalNumberForCountry = phoneNumberForMobileCountry.nationalNumber.toString().length

        // Strips everything except digits, so spaces and dashes in the typed text do not count
        // toward the length check.
        val nationalNumberForEnteredNumber = PhoneNumberUtil.normalizeDigitsOnly(phoneNumberWithoutPrefix)

        val phoneNumberError = if (
            nationalNumberForEnteredNumber.length >= lengthOfNationalNumberForCountry &&
            !isPhoneNumberValid(phoneCodeWithPrefix + nationalNumberForEnteredNumber)
        ) {
            StringResource(R.string.error_phone_number)
        } else {
            null
        }

        // Saves the raw typed text rather than the normalized digits, so a restored screen shows
        // exactly what the user entered.
        savedStateHandle.set(SAVED_STATE_KEY, SaveStateData(phoneNumberWithoutPrefix, countryInfo))

        updateState {
            copy(
                phoneNumber = phoneNumberWithoutPrefix,
                countryInfo = countryInfo,
                error = phoneNumberError,
            )
        }
    }

    /**
     * Parsing with a null region only succeeds for numbers starting with "+", and any parse
     * failure is reported as invalid rather than thrown.
     */
    private fun isPhoneNumberValid(phoneNumberWithPlus: String): Boolean {
        try {
            val parsedNumber = phoneNumberUtil.parse(phoneNumberWithPlus, null)
            return phoneNumberUtil.isValidNumber(parsedNumber)
        } catch (e: NumberParseException) {
            return false
        }
    }

    fun confirmPhoneNumber() {
        val inputPhoneNumber = stateFlow.value.phoneNumber
        val countryPhoneCode = stateFlow.value.countryInfo.phoneCode
        val phoneNumberWithPlus = "+$countryPhoneCode" + PhoneNumberUtil.normalizeDigitsOnly(inputPhoneNumber)

        // While a verification request is running, further taps are dropped, so only one request
        // is in flight at a time.
        if (stateFlow.value.verifyInProgress) {
            return
        }

        if (!isPhoneNumberValid(phoneNumberWithPlus)) {
            updateState {
                copy(error = StringResource(R.string.error_phone_number))
            }
            return
        }

        val bootstrapState = bootstrapRepository.get()

        // The number counts as still verified only when server time is before validityTill and the
        // stored number equals the normalized "+"-prefixed one exactly. Missing phoneInfo gives
        // false.
        val phoneNumberIsStillVerified = bootstrapState.phoneInfo?.let { phoneInfo ->
            timeService.instantTime.compareTo(phoneInfo.validityTill) < 0 &&
                    phoneInfo.phoneNumber == phoneNumberWithPlus
        } ?: false

        if (phoneNumberIsStillVerified) {
            callback?.onPhoneNumberVerified()
            return
        }

        viewModelScope.launch {

            updateState { copy(verifyInProgress = true) }

            val token = recaptchaClient.getToken()

            // The token fetched just before the request is sent as scoringToken.
            val state = verifyPhoneNumberUseCase.verifyPhoneNumber(VerifyPhoneRequest(phoneNumberWithPlus, scoringToken = token))

            // The progress flag is cleared before the result is handled, so any error text set
            // below appears with progress already off.
            updateState { copy(verifyInProgress = false) }

            when (state) {

                is VerifyPhoneNumberUseCase.State.PhoneNumberVerified -> {
                    // The response is stored so a later confirm of the same number can take the
                    // still-verified shortcut above.
                    saveToBootstrapRepository(state.response)
                    callback?.onPhoneNumberVerified()
                }

                is VerifyPhoneNumberUseCase.State.CaptchaRequired -> {
                    saveToBootstrapRepository(state.response)
                    callback?.showCaptchaScreen()
                }

                VerifyPhoneNumberUseCase.State.ExceededLimit -> {
                    updateState {
                        copy(error = StringResource(R.string.pr_phone_validation_limit_exceeded))
                    }
                }

                VerifyPhoneNumberUseCase.State.InvalidPhoneNumber -> {
                    updateState {
                        copy(error = StringResource(R.string.pr_phone_validation_number_invalid_toast))
                    }
                }

                // A null state leaves the screen unchanged, with no error and no navigation.
                null -> {}
            }
        }
    }

    /**
     * Replaces only phoneInfo and keeps every other field of the current bootstrap state.
     */
    private fun saveToBootstrapRepository(response: VerifyPhoneResponse) {
        val bootstrapState = bootstrapRepository.get()
        val updated = bootstrapState.copy(phoneInfo = response)
        bootstrapRepository.set(updated)
    }

    fun goBack() {
        callback?.onBack()
    }
}
