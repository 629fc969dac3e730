/*
 * Renders the navigator's observable backstack through NavDisplay, choosing a composable per
 * AppScreen type. System back and NavDisplay's own back both call navigator.back, and a coroutine
 * turns CloseApp side effects into the onCloseApp callback.
 */
package com.nornera.app.norbetra.passenger.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay

import com.nornera.app.norbetra.passenger.home.HomeEntry
import com.nornera.app.norbetra.passenger.splash.SplashEntry
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.pas.login.LoginEntry

@Composable
internal fun AppNavHost(viewModel: MainActivityViewModel, onCloseApp: () -> Unit) {
    val navigator = viewModel.appNavigator
    BackHandler(onBack = navigator::back)
    // Keyed on the navigator, so collection restarts only when a different instance arrives and is
    // cancelled when AppNavHost leaves composition.
    LaunchedEffect(navigator) {
        navigator.sideEffect.collect { sideEffect ->
            when (sideEffect) {
                AppNavigator.SideEffect.CloseApp -> onCloseApp()
            }
        }
    }
    val navBackStack = navigator.backstack
    NavDisplay(
        backStack = navBackStack,
        onBack = navigator::back,
        transitionSpec = NavigationTransition.none(),
        popTransitionSpec = NavigationTransition.none(),
        entryDecorators = navigationDecorators(),
        entryProvider = entryProvider {
            entry<AppScreen.Splash> { screen ->
                SplashEntry(viewModel.splashVMFactory, screen.type, onCloseApp)
            }
            // Login completion is reported by calling finishLoginUseCase on the view model, and
            // the screen key supplies the session id.
            entry<AppScreen.Login> { screen ->
                LoginEntry(
                    viewModel.loginComponentHolderFactory,
                    viewModel.appConfig.recaptchaKey,
                    { viewModel.finishLoginUseCase() },
                    screen.sessionId,
                )
            }
            entry<AppScreen.Home> {
                HomeEntry(viewModel.homeVMFactory, onCloseApp)
            }
        },
    )
}
