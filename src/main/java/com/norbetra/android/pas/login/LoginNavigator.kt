/*
 * Holds the login backstack, which starts at Introduction, and moves it forward, logging each
 * transition; one instance exists per login graph scope. Screen changes go through the inherited
 * addUnique or replaceAll. Outcomes the screens must react to, finishing the flow or clearing
 * entered user data, are sent as side effects on a buffered channel that collectors read as a
 * flow.
 */
package com.norbetra.android.pas.login

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.login.di.LoginGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@SingleIn(LoginGraphScope::class)
@Inject
class LoginNavigator : BaseNavigator3<LoginScreen>() {

    override val backstack: SnapshotStateList<LoginScreen> = initialBackstack()

    /**
     * Holds up to five undelivered effects and drops the oldest when full, so trySend does not
     * fail for lack of space.
     */
    private val _sideEffect = Channel<SideEffect>(capacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val sideEffect = _sideEffect.receiveAsFlow()

    override fun onFinished() {
        _sideEffect.trySend(SideEffect.Finished)
    }

    override fun back() {
        // Going back from the second screen to Introduction, for example from [Introduction,
        // EnterPhoneNumber], asks listeners to reset user data before the base back runs.
        if (backstack.size == 2 && backstack.first() is LoginScreen.Introduction) {
            _sideEffect.trySend(SideEffect.ResetUserData)
        }
        super.back()
    }

    fun navigateToEnterPhoneNumber() {
        logTransition("SIGNIN_PHONE")
        addUnique(LoginScreen.EnterPhoneNumber)
    }

    fun navigateToVerificationCodeFromIntroduction() {
        logTransition("SIGNIN_PHONE_VERIFICATION")
        addUnique(LoginScreen.VerificationCode)
    }

    fun navigateToCaptcha() {
        logTransition("CAPTCHA_SCREEN")
        addUnique(LoginScreen.Captcha)
    }

    fun navigateToVerificationCode() {
        logTransition("SIGNIN_PHONE_VERIFICATION")
        addUnique(LoginScreen.VerificationCode)
    }

    fun navigateToProfileCompletion() {
        logTransition("PROFILE_COMPLETION")
        addUnique(LoginScreen.ProfileCompletion)
    }

    fun navigateToNotificationPermission() {
        logTransition("PERMISSION")
        replaceAll(LoginScreen.NotificationPermission)
    }

    fun startAtProfileCompletion() {
        logTransition("START_PROFILE_COMPLETION")
        replaceAll(LoginScreen.ProfileCompletion)
    }

    fun resetToIntroduction() {
        logTransition("RESET_INTRODUCTION")
        replaceAll(initialBackstack())
    }

    private fun initialBackstack() = mutableStateListOf<LoginScreen>(LoginScreen.Introduction)

    private fun logTransition(event: String) {
        val screen = backstack.lastOrNull()
        // Logs the screen being left; with an empty backstack it reports none.
        Logger.datadog("Login - transition", "Transition $event from ${screen?.javaClass?.simpleName ?: "none"}")
    }

    sealed class SideEffect {
        data object ResetUserData : SideEffect()
        data object Finished : SideEffect()
    }
}
