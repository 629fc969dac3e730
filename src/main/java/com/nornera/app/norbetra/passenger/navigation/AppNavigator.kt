/*
 * Holds the passenger app's navigation state as one instance per passenger graph. It keeps an
 * observable backstack that starts on the initial splash screen and a channel of one-off side
 * effects for the UI to collect.
 */
package com.nornera.app.norbetra.passenger.navigation

import androidx.compose.runtime.mutableStateListOf

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.navigation3.BaseNavigator3

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Inject
@SingleIn(PassengerGraphScope::class)
class AppNavigator : BaseNavigator3<AppScreen>() {

    sealed class SideEffect {
        data object CloseApp : SideEffect()
    }

    override val backstack = mutableStateListOf<AppScreen>(AppScreen.Splash(SplashType.Init))
    /**
     * With capacity 5 and DROP_OLDEST, trySend never fails for lack of space, and receiveAsFlow
     * hands each effect to only one collector.
     */
    private val _sideEffect = Channel<SideEffect>(5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    override fun onFinished() {
        _sideEffect.trySend(SideEffect.CloseApp)
    }

    fun goToLogin(sessionId: String) {
        replaceAll(AppScreen.Login(sessionId))
    }

    fun goToHome() {
        replaceAll(AppScreen.Home)
    }

    fun goToSplash(type: SplashType) {
        replaceAll(AppScreen.Splash(type))
    }
}
