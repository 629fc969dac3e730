/*
 * Runs the passenger login screens as a state machine: the current State lives in the
 * SavedStateHandle and is exposed as LiveData that the host observes to swap screens. Each child
 * screen gets a callback object from here and reports its outcome back. The callbacks and onBack
 * all go through transition, which logs the move and writes the new state. Moving to Introduction
 * also wipes bootstrap, user and passenger data. After the last step, login ends through
 * FinishLoginUseCase, either directly or after the notification permission screen.
 */
package com.nornera.app.norbetra.passenger.login

import android.Manifest
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.open_api.generated.models.AppState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.parcelize.Parcelize

private const val KEY_STATE = "key_navigation_state"

class LoginViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val passengerStateRepository: PassengerStateRepository,
    private val userRepository: UserRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val timeService: ServerTime,
    private val finishLoginUseCase: FinishLoginUseCase,
    private val permissionProvider: PermissionProvider,
) : ViewModel() {

    /**
     * Backed by saved state, so the current screen survives process death; transition writes a
     * Parcelable State under this key.
     */
    private val _state: MutableLiveData<State> = savedStateHandle.getLiveData("key_navigation_state")

    /**
     * Equal states are not re-emitted. The data classes compare by their animation, so moving to
     * the same screen with the same animation, or to ShowCaptchaScreen twice, gives no new screen
     * change.
     */
    val state: LiveData<State> = _state.distinctUntilChanged()

    init {
        // if this is the first start of the activity, check user's state
        if (savedStateHandle.contains("key_navigation_state").not()) {
            // The key is absent only on a fresh start; a restored state is used as is. A
            // logged-out user starts at Introduction, which also clears leftover stored data. A
            // logged-in user must still be IN_REGISTRATION; any other app state, or a null state,
            // reaches the throw.
            if (!userRepository.isLoggedIn()) {
                // if the user isn't logged in, show introduction screen instead of login screen
                transition(State.Introduction(TransactionAnimation.CUSTOM), "INTRODUCTION")
            } else {
                val userState = passengerStateRepository.state.value
                if (userState?.appState == AppState.IN_REGISTRATION) {
                    transition(State.ProfileCompletion(), "PROFILE_COMPLETION")
                } else {
                    throw IllegalStateException("Shouldn't be here")
                }
            }
        }
    }

    // ------------------
    // Intro
    // ------------------

    val introductionCallback: IntroductionViewModel.Callback = object : IntroductionViewModel.Callback {
        override fun onPhoneLogin() {
            transition(State.EnterPhoneNumber(TransactionAnimation.SHARED_ELEMENT), "SIGNIN_PHONE")
        }

        // A phone challenge stored by the third-party step is reused while still valid. If its
        // validityTill is later than server time, code entry opens directly; with no challenge, or
        // an expired one, the user enters a phone number.
        override fun onThirdPartyLogin() {
            val phoneInfo = bootstrapRepository.get().phoneInfo
            if (phoneInfo != null && timeService.instantTime < phoneInfo.validityTill) {
                transition(
                    State.EnterVerificationCode(TransactionAnimation.MOVE_NEXT),
                    "SIGNIN_PHONE_VERIFICATION",
                )
            } else {
                transition(
                    State.EnterPhoneNumber(TransactionAnimation.SHARED_ELEMENT),
                    "SIGNIN_PHONE",
                )
            }
        }

        override fun onBack() {
            // ignore
        }
    }

    // ------------------
    // Screen callbacks
    // ------------------

    val captchaCallback = object : CaptchaViewModel.Callback {
        override fun onCaptchaVerified() {
            transition(State.EnterVerificationCode(TransactionAnimation.MOVE_NEXT), "ON_CAPTCHA_ACCEPTED")
        }

        override fun onBack() {
            this@LoginViewModel.onBack()
        }
    }

    val enterPhoneNumberCallback = object : EnterPhoneNumberViewModel.Callback {
        override fun onPhoneNumberVerified() {
            transition(State.EnterVerificationCode(TransactionAnimation.MOVE_NEXT), "SIGNIN_PHONE_VERIFICATION")
        }

        override fun showCaptchaScreen() {
            transition(State.ShowCaptchaScreen, "CAPTCHA_SCREEN")
        }

        override fun onBack() {
            this@LoginViewModel.onBack()
        }
    }

    val enterVerificationCodeCallback = object : EnterVerificationCodeViewModel.Callback {
        // Only an IN_REGISTRATION account passes through profile completion first; any other app
        // state goes straight to the permission check and then to finishing login.
        override fun onCodeVerified(appState: AppState) {
            if (appState == AppState.IN_REGISTRATION) {
                transition(State.ProfileCompletion(TransactionAnimation.MOVE_NEXT), "PROFILE_COMPLETION")
            } else {
                checkNotificationPermission()
            }
        }

        override fun showCaptchaScreen() {
            transition(State.ShowCaptchaScreen, "CAPTCHA_SCREEN")
        }

        override fun onBack() {
            this@LoginViewModel.onBack()
        }
    }

    val profileCompletionCallback = object : ProfileCompletionViewModel.Callback {
        override fun onProfileCompleted() {
            // check notification permission before finishing login
            checkNotificationPermission()
        }

        override fun onBack() {
            this@LoginViewModel.onBack()
        }
    }

    // ------------------
    // Navigation
    // ------------------

    private fun transition(toState: State, event: String) {
        // reset user data if reset to introduction screen
        if (toState is State.Introduction) {
            resetUserdata()
        }
        // The previous state's name is read from state and shows as null before any state has been
        // set.
        Logger.datadog(
            "Login - transition",
            "Transition $event from ${state.value?.javaClass?.simpleName} to ${toState.javaClass.simpleName}",
        )
        // Writing the key updates _state, and through it state, which drives the screen change.
        savedStateHandle["key_navigation_state"] = toState
    }

    /**
     * Back targets are fixed per screen rather than taken from a history stack. Code entry and
     * captcha both return to phone entry, and profile completion or the permission screen return
     * to Introduction, which clears the stored login data.
     */
    fun onBack() {
        when (_state.value) {
            // from phone number screen, return to intro screen
            is State.EnterPhoneNumber -> {
                transition(State.Introduction(TransactionAnimation.SHARED_ELEMENT), "INTRODUCTION")
            }
            // from verification or captcha screen return back to phone number screen
            is State.EnterVerificationCode -> {
                transition(State.EnterPhoneNumber(TransactionAnimation.MOVE_BACK), "SIGNIN_PHONE")
            }
            is State.ShowCaptchaScreen -> {
                transition(State.EnterPhoneNumber(TransactionAnimation.MOVE_BACK), "SIGNIN_PHONE")
            }

            // from profile and notification permission return to introduction
            is State.ProfileCompletion, is State.NotificationPermissionScreen -> {
                transition(State.Introduction(TransactionAnimation.MOVE_BACK), "INTRODUCTION")
            }

            // nothing to do from intro or when at empty state
            is State.Introduction, null -> {
                // ignore
            }
        }
    }

    // ------------------
    // Notification permission
    // ------------------

    /**
     * check notification permission - shows notification permission screen if
     * it isn't granted
     */
    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions, login finishes directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !permissionProvider.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            transition(State.NotificationPermissionScreen(TransactionAnimation.MOVE_NEXT), "PERMISSION")
        } else {
            // if permission is granted proceed to finish login
            finishLoginUseCase()
        }
    }

    // ------------------
    // User data
    // ------------------

    /**
     * reset stored user data
     */
    private fun resetUserdata() {
        // Reached only through a transition to Introduction; it clears all three stores together.
        bootstrapRepository.clear()
        userRepository.reset()
        passengerStateRepository.reset()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Lets the caller supply the SavedStateHandle at creation while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LoginViewModel
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle; each state carries the animation for
     * showing its screen, null where none is given.
     */
    sealed class State(open val transactionAnimation: TransactionAnimation?) : Parcelable {

        @Parcelize
        data class Introduction(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation)

        @Parcelize
        data class EnterPhoneNumber(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation)

        @Parcelize
        data class EnterVerificationCode(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation)

        /**
         * As an object, it always uses MOVE_NEXT, whether reached from phone entry or code entry.
         */
        @Parcelize
        data object ShowCaptchaScreen : State(TransactionAnimation.MOVE_NEXT)

        @Parcelize
        data class ProfileCompletion(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation)

        @Parcelize
        data class NotificationPermissionScreen(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation)
    }
}
