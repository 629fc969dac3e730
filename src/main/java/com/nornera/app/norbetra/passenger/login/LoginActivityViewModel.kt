/*
 * Runs the login flow as a state machine over the State screens and keeps the current screen in
 * SavedStateHandle, so it survives recreation. Each screen's view model reports through one of the
 * callback objects. Those callbacks and onBack call transition, which logs the move and writes the
 * new state under one key. The public state is a LiveData over that key. Moving to Introduction
 * first wipes bootstrap, passenger and passenger-state data. After a code is verified or a profile
 * completed, checkMissingFields chooses profile completion, the notification permission screen or
 * finishing login.
 */
package com.nornera.app.norbetra.passenger.login

import android.Manifest
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize

/**
 * Key of the saved navigation state.
 */
private const val KEY_STATE = "key_navigation_state"

class LoginActivityViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val passengerState: AndPassengerState,
    private val passenger: Passenger,
    private val bootstrapRepository: BootstrapRepository,
    private val timeService: ServerTime,
    private val finishLoginUseCase: FinishLoginUseCase,
    private val permissionProvider: PermissionProvider,
) : ViewModel() {

    /**
     * The caller supplies the SavedStateHandle, and injection supplies all other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LoginActivityViewModel
    }

    private val disposables = CompositeDisposable()

    /**
     * Backed by SavedStateHandle, so writing the same key in transition both persists the screen
     * and publishes it to observers.
     */
    private val _state = savedStateHandle.getLiveData<State>("key_navigation_state")
    /**
     * Drops values equal to the previous one. State subclasses are data classes, so re-entering a
     * screen with the same animation emits nothing.
     */
    val state = _state.distinctUntilChanged()

    init {
        // Pick the initial screen only when no navigation state was restored
        if (!savedStateHandle.contains("key_navigation_state")) {
            // A logged-out user starts at Introduction. This goes through transition, so stored
            // user data is cleared before the first screen.
            if (!passenger.isLoggedIn) {
                transition(State.Introduction(TransactionAnimation.CUSTOM), "INTRODUCTION")
            } else {
                // A logged-in user reaches login only to fill a gap: a missing phone number
                // reopens phone entry, and a missing email or name opens profile completion.
                when (passengerState.missingProfileField) {
                    Passenger.RequiredFields.PHONE_NUMBER -> transition(
                        State.EnterPhoneNumber(),
                        "SIGNIN_PHONE"
                    )
                    Passenger.RequiredFields.EMAIL, Passenger.RequiredFields.NAME -> transition(
                        State.ProfileCompletion(),
                        "PROFILE_COMPLETION"
                    )
                    // Opening login for a fully complete passenger throws IllegalStateException,
                    // which fails creation of the view model.
                    Passenger.RequiredFields.NONE -> error("Shouldn't be here")
                }
            }
        }
    }

    val introductionCallback = object : IntroductionViewModel.Callback {
        override fun onPhoneLogin() {
            transition(
                State.EnterPhoneNumber(TransactionAnimation.SHARED_ELEMENT),
                "SIGNIN_PHONE"
            )
        }

        override fun onThirdPartyLogin() {
            val phoneInfo: VerifyPhoneResponse? = bootstrapRepository.get().phoneInfo
            // Resumes code entry only when a stored challenge exists and server time is still
            // before its validityTill. A missing or expired challenge sends the user to enter the
            // number again.
            if (phoneInfo != null && timeService.instantTime < phoneInfo.validityTill) {
                transition(
                    State.EnterVerificationCode(TransactionAnimation.MOVE_NEXT),
                    "SIGNIN_PHONE_VERIFICATION"
                )
            } else {
                transition(
                    State.EnterPhoneNumber(TransactionAnimation.SHARED_ELEMENT),
                    "SIGNIN_PHONE"
                )
            }
        }

        // Introduction is the root screen, so back is ignored here.
        override fun onBack() = Unit
    }

    val captchaCallback = object : CaptchaViewModel.Callback {

        override fun onCaptchaVerified() {
            transition(
                State.EnterVerificationCode(TransactionAnimation.MOVE_NEXT),
                "ON_CAPTCHA_ACCEPTED"
            )
        }

        override fun onBack() {
            this@LoginActivityViewModel.onBack()
        }
    }

    val enterPhoneNumberCallback = object : EnterPhoneNumberViewModel.Callback {

        override fun onPhoneNumberVerified() {
            transition(
                State.EnterVerificationCode(TransactionAnimation.MOVE_NEXT),
                "SIGNIN_PHONE_VERIFICATION"
            )
        }

        override fun showCaptchaScreen() {
            transition(State.ShowCaptchaScreen, "CAPTCHA_SCREEN")
        }

        override fun onBack() {
            this@LoginActivityViewModel.onBack()
        }
    }

    val enterVerificationCodeCallback = object : EnterVerificationCodeViewModel.Callback {

        override fun onCodeVerified(state: AppState) {
            // A passenger still in registration completes the profile first.
            checkMissingFields(if (state == AppState.IN_REGISTRATION) Passenger.RequiredFields.NAME else Passenger.RequiredFields.NONE)
        }

        override fun showCaptchaScreen() {
            transition(State.ShowCaptchaScreen, "CAPTCHA_SCREEN")
        }

        override fun onBack() {
            this@LoginActivityViewModel.onBack()
        }
    }

    val profileCompletionCallback = object : ProfileCompletionViewModel.Callback {

        override fun onProfileCompleted() {
            checkMissingFields(Passenger.RequiredFields.NONE)
        }

        override fun onBack() {
            this@LoginActivityViewModel.onBack()
        }
    }

    /**
     * Reads the state being left for the log before the new state is written, then stores toState,
     * which both persists and emits it.
     */
    private fun transition(toState: State, event: String) {
        // Every entry to Introduction clears stored data, whether from the logged-out start or
        // from onBack. Going back from profile completion or the permission screen therefore
        // discards the session.
        if (toState is State.Introduction) {
            resetUserdata()
        }

        Logger.datadog(
            "Login - transition",
            "Transition $event from ${state.value?.javaClass?.simpleName} to ${toState::class.java.simpleName}"
        )
        savedStateHandle["key_navigation_state"] = toState
    }

    /**
     * Maps each screen to its predecessor. Phone entry, profile completion and the permission
     * screen return to Introduction. Code entry and captcha return to phone entry. At
     * Introduction, or with no state yet, nothing happens.
     */
    fun onBack() {
        when (_state.value) {
            is State.EnterPhoneNumber -> transition(
                State.Introduction(TransactionAnimation.SHARED_ELEMENT),
                "INTRODUCTION"
            )

            is State.EnterVerificationCode -> transition(
                State.EnterPhoneNumber(TransactionAnimation.MOVE_BACK),
                "SIGNIN_PHONE"
            )

            is State.ProfileCompletion -> transition(
                State.Introduction(TransactionAnimation.MOVE_BACK),
                "INTRODUCTION"
            )

            // ShowCaptchaScreen is a data object, so it is matched by equality rather than by
            // type.
            State.ShowCaptchaScreen -> transition(
                State.EnterPhoneNumber(TransactionAnimation.MOVE_BACK),
                "SIGNIN_PHONE"
            )

            is State.NotificationPermissionScreen -> transition(
                State.Introduction(TransactionAnimation.MOVE_BACK),
                "INTRODUCTION"
            )

            is State.Introduction, null -> Unit
        }
    }

    /**
     * Called with NAME or NONE after code verification and with NONE after profile completion. The
     * PHONE_NUMBER branch resets the passenger before asking for the number again.
     */
    private fun checkMissingFields(requiredFields: Passenger.RequiredFields) {
        when (requiredFields) {
            Passenger.RequiredFields.PHONE_NUMBER -> {
                passenger.reset()
                transition(State.EnterPhoneNumber(), "SIGNIN_PHONE")
            }

            Passenger.RequiredFields.EMAIL,
            Passenger.RequiredFields.NAME,
            -> transition(
                State.ProfileCompletion(TransactionAnimation.MOVE_NEXT),
                "PROFILE_COMPLETION"
            )

            Passenger.RequiredFields.NONE -> {
                // From API 33 (TIRAMISU) notifications need the runtime POST_NOTIFICATIONS
                // permission. If it is not granted, the permission screen is shown before login
                // finishes. Older versions finish directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !permissionProvider.isGranted(Manifest.permission.POST_NOTIFICATIONS)
                ) {
                    transition(
                        State.NotificationPermissionScreen(TransactionAnimation.MOVE_NEXT),
                        "PERMISSION",
                    )
                } else {
                    finishLoginUseCase()
                }
            }
        }
    }

    private fun resetUserdata() {
        bootstrapRepository.clear()
        passenger.reset()
        passengerState.reset()
    }

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }

    /**
     * Parcelable so SavedStateHandle can store it. Each screen carries the animation chosen by the
     * transition that created it; the default is null.
     */
    sealed class State(open val transactionAnimation: TransactionAnimation?) : Parcelable {

        @Parcelize
        data class Introduction(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation = transactionAnimation)

        @Parcelize
        data class EnterPhoneNumber(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation = transactionAnimation)

        @Parcelize
        data class EnterVerificationCode(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation = transactionAnimation)

        @Parcelize
        data class ProfileCompletion(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation = transactionAnimation)

        @Parcelize
        data class NotificationPermissionScreen(
            override val transactionAnimation: TransactionAnimation? = null,
        ) : State(transactionAnimation = transactionAnimation)

        /**
         * Has no parameters and a fixed MOVE_NEXT animation, so a single object is enough.
         */
        @Parcelize
        data object ShowCaptchaScreen : State(transactionAnimation = TransactionAnimation.MOVE_NEXT)
    }
}
