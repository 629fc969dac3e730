/*
 * Drives a profile completion screen: it prefills name and email, validates what the user submits,
 * finishes passenger registration on the server and then hands over to the after-login flow. UI
 * events arrive through onEvent, screen data changes through updateState, and one-off focus
 * requests go out through sendCommand. Submitting validates first, then runs a coroutine that
 * shows loading, checks Google Pay availability, splits the name, calls the registration API,
 * reloads passenger state, logs analytics and proceeds. Going back signs out and resets navigation
 * to the introduction. The isLoading flag in the shared state keeps submits from overlapping.
 */
package com.norbetra.android.pas.login.profile_completion

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.FacebookAnalytics
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.google_pay.GooglePayAvailability
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.core.utils.EmailValidator
import com.norbetra.android.core.utils.FullNameValidator
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi
import com.norbetra.android.open_api.generated.models.PassengerRegistrationFinish
import com.norbetra.android.pas.login.LoginNavigator
import com.norbetra.android.pas.login.ProceedAfterLoginUseCase
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@Inject
internal class ProfileCompletionViewModel(
    private val userRepository: UserRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val emailValidator: EmailValidator,
    private val pasConfigClient: PasConfigClient,
    private val passengerStateRepository: PassengerStateRepository,
    private val registrationApi: PassengerRegistrationControllerApi,
    private val googlePayRepository: GooglePayRepository,
    private val eventsClient: EventsClient,
    private val fullNameValidator: FullNameValidator,
    private val marketingAnalyticsClient: MarketingAnalyticsClient,
    private val navigator: LoginNavigator,
    private val proceedAfterLoginUseCase: ProceedAfterLoginUseCase,
    private val signOutClient: SignOutClient,
    ) : BaseViewModel<ProfileCompletionContent, ProfileCompletionEvent, ProfileCompletionCommand>(
    ProfileCompletionContent()
) {
    /**
     * Runs once per instance on construction, logging the screen view before the initial state is
     * built.
     */
    init {
        eventsClient.logEvent("PROFILE_COMPLETION_SCREEN")
        CoreAnalytics.event("profileCompletionScreen")
        initState()
    }

    private fun initState() {
        val bootstrap = bootstrapRepository.get()
        val storedProfile = userRepository.profile
        // A stored profile name wins over the bootstrap data, which is used only when an external
        // profile exists; for example firstName "Ana" and lastName "Lee" give "Ana Lee". With
        // neither source the field starts empty.
        val fullName =
            when {
                storedProfile?.fullName != null -> requireNotNull(userRepository.profile?.fullName)
                bootstrap.externalProfile != null -> "${bootstrap.firstName} ${bootstrap.lastName}"
                else -> ""
            }
        // Uses the same order as the name, and an external profile without an email still gives an
        // empty string.
        val email =
            when {
                userRepository.profile?.email != null -> requireNotNull(userRepository.profile?.email)
                bootstrap.externalProfile != null -> bootstrap.externalEmail ?: ""
                else -> ""
            }
        // A missing privacy policy URL is passed to the template as an empty string.
        val thirdPartyMarketingText =
            StringTemplate(
                R.string.agree_with_3rd_party_marketing_privacy_policy_new_user,
                listOf(
                    pasConfigClient.privacyPolicyUrlPassenger ?: "",
                )
            )
        val thirdPartyMarketingCheckbox =
            StringResource(R.string.agree_with_3rd_party_marketing_checkbox)

        updateState { prevState ->
            prevState.copy(
                initialName = fullName,
                initialEmail = email,
                privacyPolicyText = thirdPartyMarketingText,
                marketingCheckBoxText = thirdPartyMarketingCheckbox,
            )
        }

        when {
            // Only the first empty field gets focus, and the name takes precedence; if both fields
            // are prefilled, no command is sent.
            fullName.isEmpty() -> sendCommand(ProfileCompletionCommand.FocusNameInput)
            email.isEmpty() -> sendCommand(ProfileCompletionCommand.FocusEmailInput)
        }
    }

    /**
     * Every event is handled on the caller's thread except Submit and GoBack, which start
     * coroutines.
     */
    override fun onEvent(event: ProfileCompletionEvent) {
        when (event) {
            is ProfileCompletionEvent.Submit -> submit(event.name, event.email)
            is ProfileCompletionEvent.ThirdPartyMarketingChanged -> thirdPartyMarketingChanged(event.checked)
            is ProfileCompletionEvent.GoBack -> goBack()
            is ProfileCompletionEvent.ClearNameError -> updateState { it.copy(nameError = null) }
            is ProfileCompletionEvent.ClearEmailError -> updateState { it.copy(emailError = null) }
        }
    }

    private fun thirdPartyMarketingChanged(checked: Boolean) {
        updateState { it.copy(thirdPartyMarketingChecked = checked) }
    }

    private fun submit(name: String, email: String) {
        // This snapshot supplies the marketing choice sent to the server, so a later toggle does
        // not change a request that has already started.
        val content = currentState()
        // Ignores a submit while a registration request is still marked as loading.
        if (content.isLoading) return

        if (validateInputs(name, email)) {
            launch {
                try {
                    updateState { prevState ->
                        prevState.copy(
                            registrationError = null,
                            isLoading = true,
                        )
                    }
                    // If the availability check takes longer than 5000 ms, withTimeoutOrNull
                    // returns null, which is not Available, so false is sent.
                    val googlePayIsAvailable = withTimeoutOrNull(5000L) {
                        googlePayRepository.updateGooglePayAvailability()
                    } == GooglePayAvailability.Available
                    val firstName: String
                    val lastName: String?
                    name.trim().split(Regex("\\s+"), limit = 2).let {
                        firstName = it[0]
                        lastName = it.getOrNull(1)
                    }
                    val registrationFinish = PassengerRegistrationFinish(
                        contactEmail = email,
                        digitalWalletPaymentAvailable = googlePayIsAvailable,
                        firstName = firstName,
                        thirdPartyMarketingAllowed = content.thirdPartyMarketingChecked,
                        lastName = lastName
                    )

                    // The registration must finish before the passenger state is reloaded, so the
                    // reload reads the state after registration.
                    registrationApi.finishRegistration(registrationFinish)
                    passengerStateRepository.load()

                    marketingAnalyticsClient.logSignUp()
                    FacebookAnalytics.event("signUp")
                    CoreAnalytics.event("onProfileComplete")
                    proceedAfterLoginUseCase.proceedAfterLogin()
                } catch (e: Exception) {
                    // Any failure is shown as a general server error
                    updateState {
                        // Clearing isLoading here lets the user submit again after an error.
                        it.copy(
                            isLoading = false,
                            registrationError = StringResource(R.string.server_error_description)
                        )
                    }
                }
            }
        } else {
            // After a failed validation, focus goes to the name field if it has an error and
            // otherwise to the email field.
            when {
                currentState().nameError != null -> sendCommand(ProfileCompletionCommand.FocusNameInput)
                currentState().emailError != null -> sendCommand(ProfileCompletionCommand.FocusEmailInput)
            }
        }
    }

    private fun goBack() {
        // Both calls run in order in one coroutine, so navigation waits until signOut returns.
        viewModelScope.launch {
            signOutClient.signOut(true)
            navigator.resetToIntroduction()
        }
    }

    private fun validateInputs(name: String, email: String): Boolean {
        // Clears both errors first so that an error from an earlier submit does not stay on screen
        // once its field is valid.
        updateState {
            it.copy(
                nameError = null,
                emailError = null,
            )
        }

        // The name is trimmed for validation, and trimmed again before it is split and sent.
        // The email is validated as given.
        val nameValidationResult = fullNameValidator.validate(name.trim())
        if (!nameValidationResult.isValid) {
            updateState {
                it.copy(
                    nameError = nameValidationResult.error
                )
            }
        }

        // The email is checked even when the name has failed, so both errors can be shown at once.
        var emailIsValid = true
        if (!emailValidator.isValid(email)) {
            emailIsValid = false
            updateState {
                it.copy(
                    emailError = StringResource(R.string.enter_valid_email_address)
                )
            }
        }

        // Returns true only when both the name and the email pass.
        return nameValidationResult.isValid && emailIsValid
    }
}
