/*
 * Draws the home destination as a NavDisplay over the navigator's back stack, with home-level
 * dialogs and a connectivity sheet layered over it in one Box. The home view model is resolved
 * first because it supplies the factory for the container view model. The container view model in
 * turn owns the navigator and the factories most destinations use. Navigator side effects are
 * collected in a LaunchedEffect, the home state feeds the dialogs, and a command from the home
 * view model opens the connectivity sheet.
 */
package com.nornera.app.norbetra.passenger.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.about.AboutNavScreen
import com.nornera.app.norbetra.passenger.chatbot.ChatbotNavScreen
import com.nornera.app.norbetra.passenger.debug.DebugNavScreen
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversNavScreen
import com.nornera.app.norbetra.passenger.feedback.HelpNavScreen
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainer
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.referral.ReferralNavScreen
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialog
import com.nornera.app.norbetra.passenger.safety.SafetyNavScreen
import com.norbetra.android.core.chat.RideChatNavScreen
import com.norbetra.android.core.chat.RideChatViewModel
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.fullscreenDialogEntry
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.navigation3.rememberDialogStrategy
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.HomeNavigator.Screen
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.webview.WebViewScreen
import com.norbetra.android.pas.menu.drawer.MenuDrawer
import com.norbetra.android.pas.menu.drawer.MenuDrawerViewModel
import com.norbetra.android.pas.named_places.NamedPlaceInputParams
import com.norbetra.android.pas.named_places.NamedPlaceNavScreen
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesNavScreen
import com.norbetra.android.pas.profile.ProfileNavScreen
import com.norbetra.android.pas.rides.RidesNavScreen
import com.norbetra.android.pas.rides.confirm.PreorderConfirmNavScreen

/**
 * The Home destination of the app: the [HomeNavigator] back stack, whose root is the order and
 * ride flow under the menu drawer, plus the dialogs [HomeFragmentViewModel] raises.
 */
@Composable
internal fun HomeEntry(
    homeVMFactory: ViewModelFactory<HomeFragmentViewModel>,
    onCloseApp: () -> Unit,
) {
    val homeViewModel: HomeFragmentViewModel = viewModel(factory = homeVMFactory)
    val state by homeViewModel.collectStateWithLifecycle()
    val onEvent = homeViewModel.onEvent
    // Created from a factory that the home view model exposes, so it cannot be resolved before
    // homeViewModel.
    val containerViewModel: HomeContainerViewModel = viewModel(factory = homeViewModel.homeNavContainerVMFactory)
    val navigator = containerViewModel.navigator

    val context = LocalContext.current
    // Finishing the home stack stops the order feature and then closes the app.
    val currentOnFinished = rememberUpdatedState {
        // The effect below is keyed only on navigator, so it holds this State object rather than a
        // captured lambda. rememberUpdatedState refreshes its value on each recomposition with the
        // latest onEvent and onCloseApp.
        onEvent(HomeEvent.OnCloseApp)
        onCloseApp()
    }
    // The collection keeps running across recompositions and restarts only if a different
    // navigator instance appears. It is cancelled when HomeEntry leaves the composition.
    LaunchedEffect(navigator) {
        navigator.sideEffect.collect(SideEffectCollector(context, currentOnFinished))
    }

    // Plain remember, so an open sheet is not restored after the activity is recreated. The
    // command below opens it, and the sheet's dismiss request closes it.
    var showConnectivitySheet by remember { mutableStateOf(false) }
    homeViewModel.collectCommand { command ->
        when (command) {
            ShowConnectivityBottomSheetCommand -> showConnectivitySheet = true
        }
    }

    // Enabled only while something is stacked above the root. With one entry left, the back press
    // is left to other handlers.
    BackHandler(enabled = navigator.backstack.size > 1) {
        navigator.back()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Screens are resolved per back-stack key by entryProvider. Most entries take a factory
        // from containerViewModel and leave through navigator::back.
        NavDisplay(
            backStack = navigator.backstack,
            onBack = { navigator.back() },
            sceneStrategies = listOf(rememberDialogStrategy<Screen>()),
            transitionSpec = NavigationTransition.push<Screen>(),
            popTransitionSpec = NavigationTransition.pop<Screen>(),
            entryDecorators = navigationDecorators<Screen>(),
            entryProvider = entryProvider {
                // The root entry draws the order-ride container as the content of the menu drawer.
                // The container's view model comes from containerViewModel's factory, while the
                // drawer's comes from homeViewModel.
                entry<Screen.Home> {
                    val drawerViewModel: MenuDrawerViewModel = viewModel(factory = homeViewModel.menuDrawerViewModelFactory)
                    MenuDrawer(drawerViewModel) {
                        val orderRideViewModel: OrderRideNavContainerViewModel =
                            viewModel(factory = containerViewModel.orderRideNavContainerVMFactory)
                        OrderRideNavContainer(orderRideViewModel)
                    }
                }
                entry<Screen.Profile> {
                    ProfileNavScreen(containerViewModel.profileComponentHolderFactory, onClose = navigator::back)
                }
                entry<Screen.FavoriteDrivers> {
                    FavoriteDriversNavScreen(containerViewModel.favoriteDriversVMFactory, onBack = navigator::back)
                }
                entry<Screen.Chat> {
                    ChatbotNavScreen(containerViewModel.chatbotVMFactory, onBack = navigator::back)
                }
                // viewModel is keyed by rideId, so each ride id gets its own RideChatViewModel
                // within the current store owner, built from the container and the screen.
                // onBackToHome replaces the whole stack with a single Home entry.
                entry<Screen.RideChat> { screen ->
                    val rideChatViewModel: RideChatViewModel = viewModel(
                        key = screen.rideId,
                        factory = RideChatViewModelFactory(containerViewModel, screen),
                    )
                    RideChatNavScreen(
                        viewModel = rideChatViewModel,
                        onBack = navigator::back,
                        onBackToHome = { navigator.replaceAll(Screen.Home) },
                    )
                }
                // onOpenWebView is routed to navigator.openCustomTab, not to the WebView entry
                // below.
                entry<Screen.Safety> {
                    SafetyNavScreen(
                        containerViewModel.safetyVMFactory,
                        onBack = navigator::back,
                        onOpenWebView = navigator::openCustomTab,
                    )
                }
                entry<Screen.About> {
                    AboutNavScreen(containerViewModel.aboutNavContainerVMFactory, onBack = navigator::back)
                }
                entry<Screen.Referral> {
                    ReferralNavScreen(containerViewModel.referralVMFactory, onBack = navigator::back)
                }
                entry<Screen.Debug> {
                    DebugNavScreen(containerViewModel.debugNavContainerVMFactory, onBack = navigator::back)
                }
                entry<Screen.Help> {
                    HelpNavScreen(containerViewModel.helpVMFactory, onBack = navigator::back)
                }
                // The auth token is read from the user repository each time this entry composes.
                // useCloseIcon only switches the icon; either icon goes back one step.
                entry<Screen.WebView> { screen ->
                    WebViewScreen(
                        url = screen.url,
                        title = screen.title,
                        shareButton = false,
                        allowPageHistory = true,
                        userToken = homeViewModel.userRepository.authToken,
                        navigationIcon = if (screen.useCloseIcon) NavigationIcon.CLOSE else NavigationIcon.BACK,
                        onBackClicked = navigator::back,
                    )
                }
                // Like RideChat, Rides can return straight to Home by replacing the whole stack
                // with one Home entry.
                entry<Screen.Rides> { screen ->
                    RidesNavScreen(
                        componentHolderFactory = containerViewModel.ridesComponentHolderFactory,
                        mode = screen.mode,
                        onBack = navigator::back,
                        onBackToHome = { navigator.replaceAll(Screen.Home) },
                    )
                }
                // One of two destinations declared with fullscreenDialogEntry rather than entry.
                // Closing it still pops it through navigator.back.
                fullscreenDialogEntry<Screen.PreorderConfirm> { screen ->
                    PreorderConfirmNavScreen(
                        componentHolderFactory = containerViewModel.preorderConfirmComponentHolderFactory,
                        params = screen.params,
                        onClose = navigator::back,
                    )
                }
                // Same screen and factory as PayerProfilesDialog. This pushed form shows a back
                // arrow, and the dialog form below does not.
                entry<Screen.PayerProfiles> { screen ->
                    PayerProfilesNavScreen(
                        componentHolderFactory = containerViewModel.paymentComponentHolderFactory,
                        params = screen.params,
                        backArrow = true,
                        onDismiss = navigator::back,
                    )
                }
                fullscreenDialogEntry<Screen.PayerProfilesDialog> { screen ->
                    PayerProfilesNavScreen(
                        componentHolderFactory = containerViewModel.paymentComponentHolderFactory,
                        params = screen.params,
                        backArrow = false,
                        onDismiss = navigator::back,
                    )
                }
                // Unlike every other non-root entry, it gets no back callback. Its only callback,
                // onResult, goes to containerViewModel.onNamedPlaceResult, and the screen's
                // namedPlace is wrapped in NamedPlaceInputParams.
                entry<Screen.NamedPlaceEdit> { screen ->
                    NamedPlaceNavScreen(
                        componentHolderFactory = containerViewModel.namedPlaceComponentHolderFactory,
                        inputParams = NamedPlaceInputParams(screen.namedPlace),
                        onResult = containerViewModel::onNamedPlaceResult,
                    )
                }
            },
        )

        // Drawn after NavDisplay in the same Box, so these dialogs sit above whichever screen is
        // showing. Their contents come from the home state, and user actions go back through
        // onEvent.
        HomeDialogs(
            companyInviteBottomSheet = state.companyInviteBottomSheet,
            preAuthFailedDialog = state.preAuthFailedDialog,
            promoCodeDialog = state.promoCodeDialog,
            inboxMessages = state.inboxMessages,
            errorDialog = state.errorDialog,
            onEvent = onEvent,
            htmlInboxViewModelFactory = homeViewModel.htmlInboxViewModelFactory,
        )

        // A non-null value from the contract's data flow shows the ride alert. ::onDismiss is
        // bound to the contract by the with block.
        with(containerViewModel.rideAlertDialogContract) {
            data.collectAsStateWithLifecycle().value?.let { rideAlertDialogState ->
                RideAlertDialog(rideAlertDialogState, ::onDismiss)
            }
        }

        // Dismissing only resets the local flag, so a later ShowConnectivityBottomSheetCommand can
        // open the sheet again.
        if (showConnectivitySheet) {
            LtgModalBottomSheet(onDismissRequest = { showConnectivitySheet = false }) {
                Text(text = stringResource(R.string.dialog_no_internet_title))
                Text(text = stringResource(R.string.no_internet_description))
            }
        }
    }
}
