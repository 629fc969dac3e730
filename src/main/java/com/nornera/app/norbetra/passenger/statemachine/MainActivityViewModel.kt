/*
 * Initializes the main state repository when the view model is created, then watches the
 * navigator's back stack and sends a short label for the top screen to the Datadog logger whenever
 * that label changes. The other constructor parameters are only stored as public properties for
 * callers.
 */
package com.nornera.app.norbetra.passenger.statemachine

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.home.HomeFragmentViewModel
import com.nornera.app.norbetra.passenger.injection.AppConfig
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase
import com.nornera.app.norbetra.passenger.navigation.AppNavigator
import com.nornera.app.norbetra.passenger.navigation.AppScreen
import com.nornera.app.norbetra.passenger.splash.SplashViewModel
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.login.di.LoginComponentHolder
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Inject
internal class MainActivityViewModel(
    mainStateRepository: MainStateRepository,
    val splashVMFactory: SplashViewModel.Factory,
    val loginComponentHolderFactory: LoginComponentHolder.Factory,
    val appConfig: AppConfig,
    val finishLoginUseCase: FinishLoginUseCase,
    val homeVMFactory: ViewModelFactory<HomeFragmentViewModel>,
    val appNavigator: AppNavigator,
) : ViewModel() {

    init {
        // Runs once per view model instance, before the back-stack observation starts.
        mainStateRepository.init()
        // Logs each change of the top screen on the back stack
        snapshotFlow { appNavigator.backstack.lastOrNull() }
            .filterNotNull()
            .map {
                // A Login screen whose session id begins "abcdef123456" becomes "Login:abcdef12",
                // and a shorter id is kept whole, so two screens whose labels match are logged
                // once.
                when (it) {
                    AppScreen.Home -> "Home"
                    is AppScreen.Login -> "Login:${it.sessionId.take(8)}"
                    is AppScreen.Splash -> "Splash:${it.type}"
                }
            }
            .distinctUntilChanged()
            .also {
                // Collection is tied to viewModelScope, so logging stops when the view model is
                // cleared.
                viewModelScope.launch {
                    it.collectLatest {
                        Logger.datadog("MainState", it)
                    }
                }
            }
    }
}
