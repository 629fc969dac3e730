/*
 * Chooses the login flow's starting screen once at construction, then keeps at most one error
 * dialog in its state. Two collectors feed that dialog from server error events and connectivity
 * status, both launched in viewModelScopeExHandled. A server error shows a dialog only when none
 * is open, while a disconnection always replaces the current one. Reconnecting clears only the
 * no-internet and outage dialogs. View events either close the dialog or wipe bootstrap, user and
 * passenger data.
 */
package com.norbetra.android.pas.login

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.mvi.ViewCommand
import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.open_api.generated.models.AppState
import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Container for the login flow: picks the start screen and shows server and connectivity error dialogs.
 */
@Inject
class LoginContainerViewModel(
    val navigator: LoginNavigator,
    private val userRepository: UserRepository,
    private val passengerStateRepository: PassengerStateRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val serverErrorHandler: ServerErrorHandler,
    private val connectivityStateRepository: ConnectivityStateRepository,
    private val featureFlagHelper: FeatureFlagHelper,
) : BaseViewModel<LoginContainerViewModel.Content, LoginContainerViewModel.Event, LoginContainerViewModel.Command>(Content()) {

    init {
        initializeStartScreen()
        setupErrorHandling()
    }

    override fun onEvent(event: Event) {
        when (event) {
            // Clearing the dialog lets the next server error show one again, since the server
            // collector skips events while a dialog is open.
            Event.DismissErrorDialog -> {
                updateState { it.copy(errorDialog = null) }
            }

            Event.ResetUserData -> {
                bootstrapRepository.clear()
                userRepository.reset()
                passengerStateRepository.reset()
            }
        }
    }

    /**
     * Initial init - change start screen
     */
    private fun initializeStartScreen() {
        // A null passenger state makes the safe call yield null, which is not IN_REGISTRATION, so
        // the default start screen is kept.
        if (userRepository.isLoggedIn() &&
            passengerStateRepository.state.value?.appState == AppState.IN_REGISTRATION
        ) {
            navigator.startAtProfileCompletion()
        }
    }

    private fun setupErrorHandling() {
        // server errors
        serverErrorHandler.eventFlow
            // code 499 is ignored, and no new dialog replaces one already shown
            .onEach { event ->
                if (event.code != 499 &&
                    currentState().errorDialog == null) {

                    // The outage dialog needs the flag enabled, a code above 501 and a
                    // description; for example, 503 with both gives Outage, while 500 gives
                    // ServerError(500).
                    val outage = featureFlagHelper.outageInfo
                    val outageDesc = outage.description
                    val dialog = if (outage.enabled && event.code > 501 &&
                        outageDesc != null
                    ) {
                        LoginErrorDialog.Outage(outageDesc)
                    } else {
                        LoginErrorDialog.ServerError(event.code)
                    }
                    updateState { it.copy(errorDialog = dialog) }
                }
            }
            .launchIn(viewModelScopeExHandled)

        // handle connectivity
        connectivityStateRepository.connectivityState
            .onEach { status ->
                when (status) {
                    is Connectivity.Status.Disconnected -> {

                        // Unlike the server branch, this does not check for an open dialog, so a
                        // ServerError dialog is overwritten on disconnect. An outage description
                        // is shown whenever the flag is on, whatever the code.
                        val outage = featureFlagHelper.outageInfo
                        val outageDesc = outage.description
                        val dialog = if (outage.enabled && outageDesc != null) {
                            LoginErrorDialog.Outage(outageDesc)
                        } else {
                            LoginErrorDialog.NoInternet
                        }
                        // On reconnect, a ServerError dialog stays open until the view sends
                        // DismissErrorDialog.
                        updateState { it.copy(errorDialog = dialog) }
                    }

                    is Connectivity.Status.Connected -> {
                        // hide no-internet and outage dialogs once the connection is back
                        updateState { state ->
                            when (state.errorDialog) {
                                is LoginErrorDialog.NoInternet,
                                is LoginErrorDialog.Outage -> state.copy(errorDialog = null)

                                else -> state
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScopeExHandled)
    }

    sealed class Event : ViewEvent {
        data object DismissErrorDialog : Event()
        data object ResetUserData : Event()
    }

    /**
     * A null errorDialog means no dialog is shown, which is the state at construction.
     */
    data class Content(
        val errorDialog: LoginErrorDialog? = null
    ) : MVIContent

    /**
     * Command has no subclasses, so this view model issues no commands.
     */
    sealed class Command : ViewCommand

}
