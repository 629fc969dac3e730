/*
 * Backs the profile-completion screen: on creation it prefills the name and email and asks for the
 * keyboard, then turns a submit into a registration call. Submitting first validates both fields,
 * publishing per-field error states; only valid input reaches the coroutine that checks Google
 * Pay, finishes registration, reloads passenger state, logs the sign-up and tells the callback.
 * The loading flag both drives the UI and blocks a second submit while one is running. The screen
 * attaches the callback, and onCleared detaches it.
 */
package com.nornera.app.norbetra.passenger.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.google_pay.GooglePayAvailability
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.core.utils.EmailValidator
import com.norbetra.android.core.utils.FullNameValidator
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.open_api.generated.models.PassengerRegistrationFinish
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

class ProfileCompletionViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val emailValidator: EmailValidator,
    private val pasConfigClient: PasConfigClient,
    private val passengerStateRepository: PassengerStateRepository,
    private val registrationApi: PassengerRegistrationControllerApi,
    internal val googlePayRepository: GooglePayRepository,
    funnelLogger: FunnelLogger,
    private val fullNameValidator: FullNameValidator,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Set by the screen; while it is null, completion and back events are silently dropped.
     */
    var callback: Callback? = null

    private val _initData = LiveSingle<InitData>()
    val initData: LiveData<InitData> by _initData

    private val _nameInputState = NonNullLiveData<InputState>(InputState.Initial)
    /**
     * distinctUntilChanged keeps each keystroke's reset to Initial from re-emitting when the field
     * is already Initial.
     */
    val nameInputState: LiveData<InputState> = _nameInputState.distinctUntilChanged()

    private val _emailInputState = NonNullLiveData<InputState>(InputState.Initial)
    val emailInputState: LiveData<InputState> = _emailInputState.distinctUntilChanged()

    private val _loading = NonNullLiveData(false)
    val loading: LiveData<Boolean> = _loading.distinctUntilChanged()

    private val _showKeyboard = LiveSingle<Unit>()
    val showKeyboard: LiveData<Unit> by _showKeyboard

    /**
     * Runs once per ViewModel, so the prefill and the keyboard request happen on creation, not on
     * every observer re-subscription.
     */
    init {
        funnelLogger.logProfileCompletionScreen()
        _initData.setValue(prepareInitData())
        _showKeyboard.setValue(Unit)
    }

    /**
     * Saved profile data wins over the bootstrap external profile, which wins over an empty
     * string. Example: no profile name, external profile with first name "Ana" and last name
     * "Ruiz" gives "Ana Ruiz".
     */
    private fun prepareInitData(): InitData {
        val bootstrap = bootstrapRepository.get()
        val name = when {
            userRepository.profile?.fullName != null -> {
                userRepository.profile?.fullName!!
            }
            bootstrap.externalProfile != null -> {
                bootstrap.firstName + " " + bootstrap.lastName
            }
            else -> {
                ""
            }
        }
        val email = when {
            userRepository.profile?.email != null -> {
                userRepository.profile?.email!!
            }
            bootstrap.externalProfile != null -> {
                // An external profile without an email still yields "" rather than null.
                bootstrap.externalEmail ?: ""
            }
            else -> {
                ""
            }
        }
        return InitData(
            name = name,
            email = email,
            marketingCheckBoxText = StringResource(R.string.agree_with_3rd_party_marketing_checkbox),
            privacyPolicyText = StringTemplate(
                R.string.agree_with_3rd_party_marketing_privacy_policy_new_user,
                listOf(pasConfigClient.privacyPolicyUrlPassenger.orEmpty())
            ),
        )
    }

    /**
     * Any edit clears a shown error; validation runs again only on submit.
     */
    fun nameChanged() {
        _nameInputState.value = InputState.Initial
    }

    fun emailChanged() {
        _emailInputState.value = InputState.Initial
    }

    fun submitProfileData(
        name: String,
        email: String,
        thirdPartyMarketing: Boolean,
    ) {
        // Ignores taps while a request is in flight.
        if (_loading.value) return

        // On invalid input no request is made; the errors are already published and the keyboard
        // is shown again so the user can correct them.
        if (validateInputs(name, email).not()) {
            _showKeyboard.setValue(Unit)
            return
        }

        viewModelScope.launch {
            try {
                _loading.value = true
                // A timeout yields null, which the next line treats the same as unavailable, so a
                // slow check delays registration by at most five seconds.
                val isGooglePayAvailable = withTimeoutOrNull(5000L) {
                    googlePayRepository.updateGooglePayAvailability()
                }
                val googlePayAvailable = isGooglePayAvailable == GooglePayAvailability.Available

                // First word is the first name, the rest (if any) is the last name
                val firstName = name.trim().split("\\s+".toRegex(), limit = 2)
                // Limit 2 keeps inner spacing in the remainder: "  Mary Ann  Lee " gives first
                // name "Mary" and last name "Ann  Lee"; "Cher" gives a null last name.
                val lastName = firstName.getOrNull(1)
                registrationApi.finishRegistration(
                    passengerRegistrationFinish = PassengerRegistrationFinish(
                        contactEmail = email,
                        digitalWalletPaymentAvailable = googlePayAvailable,
                        firstName = firstName[0],
                        thirdPartyMarketingAllowed = thirdPartyMarketing,
                        lastName = lastName,
                    ),
                )
                // Loading is left true on success, so the button stays blocked while the callback
                // moves the user on.
                passengerStateRepository.load()
                analytics.logSignUp(userId = userRepository.userId.orEmpty())
                callback?.onProfileCompleted()
            } catch (e: Exception) {
                // Any failure, including one from reloading state or analytics, only clears
                // loading so the user can submit again; no error message is set.
                _loading.value = false
            }
        }
    }

    fun goBack() {
        callback?.onBack()
    }

    /**
     * Both validators always run, so both fields can show errors at once. The name is trimmed
     * before checking; the email is checked as typed.
     */
    private fun validateInputs(name: String, email: String): Boolean {
        val nameValidationResult = fullNameValidator.validate(name.trim())
        if (!nameValidationResult.isValid) {
            _nameInputState.value = InputState.Error(nameValidationResult.error!!)
        }

        var isEmailValid = true
        if (!emailValidator.isValid(email)) {
            isEmailValid = false
            _emailInputState.value = InputState.Error(StringResource(R.string.enter_valid_email_address))
        }

        return nameValidationResult.isValid && isEmailValid
    }

    /**
     * Drops the screen reference so a late coroutine cannot call into a screen that is gone.
     */
    override fun onCleared() {
        super.onCleared()
        callback = null
    }

    /**
     * Initial means no error to show; Error carries the message for the field.
     */
    sealed class InputState {
        object Initial : InputState()
        data class Error(val error: StringHolder) : InputState()
    }

    data class InitData(
        val name: String,
        val email: String,
        val marketingCheckBoxText: StringHolder,
        val privacyPolicyText: StringHolder,
    )

    /**
     * Implemented by the screen to leave it after completion or on back.
     */
    interface Callback {
        fun onProfileCompleted()
        fun onBack()
    }
}
