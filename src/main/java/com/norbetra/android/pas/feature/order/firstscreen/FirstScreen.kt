/*
 * Draws the first ride-order screen in Compose. It shows a map area with a pickup pin and a center
 * button, a bottom sheet whose body depends on the state's bottom-sheet content, and either a
 * close toolbar or the rides menu bar on top. State comes from the view model's state flow, and
 * user actions and lifecycle starts go back as FirstScreenEvent values through onEvent. One-off
 * commands from the view model trigger location, notification or consent requests, and the
 * measured top padding and sheet height are reported back after a debounce. FirstScreenDialogs
 * separately shows a rate or feedback dialog chosen by InitialDialogsViewModel, and the preview
 * content draws the same layout with no-op callbacks.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.components.CenterMapButton
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBar
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.promocode.backgroundColor
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialog
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel
import com.norbetra.android.pas.feature.order.feedback.FeedbackDialog
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModelImpl
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.LoadingLocationBottomSheet
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheet
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheet
import com.norbetra.android.pas.feature.order.firstscreen.widget.PickupPinWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.PromoCodeWidget
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun FirstScreen(
    viewModel: FirstScreenViewModel,
    menu: RidesMenuBarContract,
    usercentricsManager: UsercentricsManager,
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below STARTED
    // and resume afterwards.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val onEvent = viewModel.onEvent

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The Boolean passed to this requester chooses whether the OS dialog may be shown. The
    // RequestLocationPermission command passes true, while the first LaunchedEffect passes false
    // to only check the current grant.
    val requestLocationPermission = viewModel.locationPermissionsManager.rememberLocationPermissionRequester(LocalContext)
    // Remembered so the controller is built once and survives recompositions. Its callback asks
    // the view model to re-read the notification permission state.
    val notificationPermissionController = remember {
        viewModel.notificationPermissionFactory.create {
            onEvent(FirstScreenEvent.UpdateNotificationsPermissionState)
        }
    }

    // Re-run on every recomposition with the permission state held by the current sheet content.
    // GettingLocation and a null content both fall through to null and then to SYSTEM, so init
    // always receives a non-null state.
    val requestNotificationPermission = notificationPermissionController.init(
        state.bottomSheetContent.let { content ->
            when (content) {
                is BottomSheetContent.NoLocation -> content.notificationPermissionState
                is BottomSheetContent.PickupAvailable -> content.notificationPermissionState
                else -> null // GettingLocation
            }
        } ?: CheckNotificationPermissionState.State.SYSTEM,
        LocalContext
    )

    // Commands are one-off actions from the view model. Each branch only starts a request, and the
    // results come back later as events.
    viewModel.collectCommand { command ->
        when (command) {
            is FirstScreenCommand.RequestLocationPermission -> {
                requestLocationPermission(true)
            }

            is FirstScreenCommand.RequestNotificationPermission -> {
                requestNotificationPermission()
            }

            is FirstScreenCommand.RequestConsentBanner -> {
                // The banner call runs in the composition-bound scope, so it is cancelled if
                // FirstScreen leaves composition. It reports its outcome through the same onEvent.
                coroutineScope.launch {
                    showConsentBanner(
                        context = context,
                        usercentricsManager = usercentricsManager,
                        onEvent = onEvent
                    )
                }
            }
        }
    }

    // Keyed on Unit, so it runs once each time FirstScreen enters composition, not on
    // recomposition. Driver position updates are tied to lifecycleOwner rather than to this
    // coroutine.
    LaunchedEffect(Unit) {
        viewModel.driversPositionController.launchPickupPositionsUpdate(lifecycleOwner)
        // check for permission - do not trigger OS request
        requestLocationPermission(false)
    }

    // OnStart is sent on every ON_START, including returns from the background, not only on first
    // display.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            onEvent(FirstScreenEvent.OnStart)
        }
    }

    // The padding is computed in pixels so it can be compared directly with measured layout sizes.
    // For example, at density 2 with a 48px status bar and a 48dp button, it is 48 + (16 + 48 +
    // 16) × 2 = 208px.
    val density = LocalDensity.current
    // Status bar plus the floating button with its vertical margins
    val defaultTopPaddingPx = WindowInsets.statusBars.getTop(density) +
        with(density) { (16.dp + AppTheme.dimens.floatingButtonSize + 16.dp).roundToPx() }

    // Holds 0 until the first layout or SideEffect writes a real value. Either the toolbar's
    // measured bottom or defaultTopPaddingPx fills it, depending on the toolbar mode.
    var topPaddingPx by remember { mutableIntStateOf(0) }
    var bottomSheetHeightPx by remember { mutableIntStateOf(0) }

    @OptIn(FlowPreview::class)
    LaunchedEffect(Unit) {
        // Reads both state values inside snapshotFlow, so a change to either one emits a new pair.
        // The 150ms debounce lets layout settle across several passes before reporting.
        // distinctUntilChanged then stops an unchanged pair from reaching the view model twice.
        snapshotFlow { topPaddingPx to bottomSheetHeightPx }
            .debounce(150L)
            .distinctUntilChanged()
            .collect { (topPaddingPx, bottomSheetHeightPx) ->
                onEvent(FirstScreenEvent.MapAreaMeasured(topPaddingPx, bottomSheetHeightPx))
            }
    }

    Box(
        modifier = Modifier.fillMaxSize().testTagId(TestTags.FirstScreen.SCREEN),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the map area all the height left above the bottom sheet. The
            // traversal indices make accessibility read this area before the sheet, whose index is
            // 2.
            Box(
                modifier = Modifier.weight(1f).fillMaxSize().semantics {
                    isTraversalGroup = true
                    traversalIndex = 1f
                },
            ) {
                // The pin is pushed down by the top padding so that the toolbar or menu bar, drawn
                // later in the outer Box, does not cover it.
                val topPaddingDp = with(density) { topPaddingPx.toDp() }

                // A null pickupPinContent hides the pin entirely, and SelectPickup is only sent
                // from the widget's callback.
                state.pickupPinContent?.let { pickupPinContent ->
                    PickupPinWidget(
                        Modifier.padding(top = topPaddingDp),
                        pickupPinContent,
                    ) { place -> onEvent(FirstScreenEvent.SelectPickup(place)) }
                }

                // The button is drawn only while the state asks for it, so its own visible flag is
                // always true here.
                if (state.isFABVisible) {
                    CenterMapButton(
                        modifier = Modifier.align(Alignment.BottomEnd).testTagId(TestTags.FirstScreen.CENTER_MAP_BUTTON),
                        visible = true,
                        onClick = { onEvent(FirstScreenEvent.CenterMap) },
                    )
                }
            }

            // onGloballyPositioned writes the sheet height after every layout pass. This feeds the
            // debounced MapAreaMeasured flow above.
            StaticBottomSheet(
                modifier = Modifier.semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                }.onGloballyPositioned { bottomSheetHeightPx = it.size.height },
            ) {
                val shownPromoCode = state.shownPromoCode
                // The outer column is painted with the promo code colour and clipped to rounded
                // top corners. The inner column paints bg0dp with the same shape, so the promo
                // colour shows behind the inner rounded corners and under the promo widget.
                Column(
                    modifier = Modifier
                        .clip(surfaceRoundedTopCorners)
                        .background(shownPromoCode.backgroundColor()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The promo widget appears only when a promo code is shown, and tapping it
                    // asks for the payer profiles dialog.
                    shownPromoCode?.let { appliedPromoCode ->
                        PromoCodeWidget(
                            shownPromoCode = appliedPromoCode,
                        ) {
                            onEvent(FirstScreenEvent.ShowPayerProfilesDialog)
                        }
                    }
                    Column(
                        modifier = Modifier
                            .background(AppTheme.colors.bg0dp, surfaceRoundedTopCorners),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The sheet body follows the content type. A null content leaves the sheet
                        // empty apart from any promo widget.
                        when (val content = state.bottomSheetContent) {
                            is BottomSheetContent.NoLocation -> {
                                // The trailing lambda lets the sheet call servicesPolling on the
                                // view model directly instead of sending an event.
                                NoLocationBottomSheet(content, onEvent) { viewModel.servicesPolling() }
                            }

                            is BottomSheetContent.GettingLocation -> {
                                LoadingLocationBottomSheet()
                            }

                            is BottomSheetContent.PickupAvailable -> {
                                PickupBottomSheet(content, onEvent) { viewModel.servicesPolling() }
                            }

                            null -> {}
                        }
                    }
                }
            }
        }

        // In toolbar mode, the top padding is taken from the toolbar's bottom edge in root
        // coordinates. Otherwise it uses the precomputed default.
        if (state.isDialogToolbar) {
            Toolbar(
                title = stringResource(R.string.new_order),
                modifier = Modifier.onGloballyPositioned {
                    topPaddingPx = it.boundsInRoot().bottom.toInt()
                },
                navigationIcon = NavigationIcon.CLOSE,
            ) {
                onEvent(FirstScreenEvent.Close)
            }
        } else {
            // SideEffect runs after each successful composition. Writing the same int again does
            // not invalidate the state, so this does not loop.
            SideEffect {
                topPaddingPx = defaultTopPaddingPx
            }

            // RidesMenuBar is drawn last inside the Box, so it overlays the map area.
            RidesMenuBar(
                false,
                menu,
                onOpenMenu = { onEvent(FirstScreenEvent.OpenMenu) },
            )
        }
    }
}

/**
 * Shows at most one startup dialog, chosen by initialDialogsViewModel.uiState, and both dialog
 * view models call onDismiss when they close.
 */
@Composable
fun FirstScreenDialogs(
    initialDialogsViewModel: InitialDialogsViewModel,
    rateApplicationViewModelFactory: RateApplicationDialogViewModel.Factory,
    feedbackViewModelFactory: FeedbackViewModel.Factory,
) {
    val dialogState by initialDialogsViewModel.uiState.collectAsStateWithLifecycle()

    when (val dialog = dialogState.initialDialog) {
        InitialDialogsViewModel.UiState.InitialDialog.RateApplication -> {
            // The factory runs only when the current ViewModelStoreOwner holds no
            // RateApplicationDialogViewModel yet. An existing instance is returned without calling
            // it. The cast to T is unchecked.
            val viewModel = viewModel<RateApplicationDialogViewModel>(
                factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return rateApplicationViewModelFactory.create {
                            initialDialogsViewModel.onDismiss()
                        } as T
                    }
                }
            )
            RateApplicationDialog(viewModel::onEvent)
        }

        is InitialDialogsViewModel.UiState.InitialDialog.Feedback -> {
            // feedbackData is handed over only when the instance is first created by this factory.
            // Otherwise the cached FeedbackViewModelImpl in the owner's store is returned as is.
            val viewModel = viewModel<FeedbackViewModelImpl>(
                factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return feedbackViewModelFactory.create(dialog.feedbackData) {
                            initialDialogsViewModel.onDismiss()
                        } as T
                    }
                }
            )
            FeedbackDialog(viewModel)
        }

        // With no initial dialog set, nothing is composed.
        null -> {
            // Do nothing
        }
    }
}

/**
 * Preview of the no-location state, rendered in both day and night themes.
 */
@DayNightPreview
@Composable
private fun FirstScreenPreview() {
    AppTheme {
        previewFirstScreenContentNoLocation()
    }
}

/**
 * Mirrors FirstScreen's layout from a plain FirstScreenContent without a view model. It has no
 * pickup pin, no measurement or semantics, empty callbacks and a mock menu contract.
 */
@Composable
internal fun FirstScreenPreviewContent(content: FirstScreenContent) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column {
            Box(
                modifier = Modifier.weight(1f).fillMaxSize().background(AppTheme.colors.bg0dp)
            ) {
                if (content.isFABVisible) {
                    CenterMapButton(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        visible = true,
                        onClick = {},
                    )
                }
            }

            StaticBottomSheet {
                val shownPromoCode = content.shownPromoCode
                Column(
                    modifier = Modifier
                        .clip(surfaceRoundedTopCorners)
                        .background(shownPromoCode.backgroundColor()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    shownPromoCode?.let { appliedPromoCode ->
                        PromoCodeWidget(
                            shownPromoCode = appliedPromoCode,
                            onClick = {},
                        )
                    }
                    Column(
                        modifier = Modifier.background(AppTheme.colors.bg0dp, surfaceRoundedTopCorners),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This inner content shadows the function parameter, so the branches below
                        // see the bottom-sheet content only.
                        when (val content = content.bottomSheetContent) {
                            is BottomSheetContent.NoLocation -> {
                                NoLocationBottomSheet(content, {}, {})
                            }

                            is BottomSheetContent.GettingLocation -> {
                                LoadingLocationBottomSheet()
                            }

                            is BottomSheetContent.PickupAvailable -> {
                                PickupBottomSheet(content, {}, {})
                            }

                            null -> {}
                        }
                    }
                }
            }
        }

        // The preview toolbar has no position tracking and an empty close action.
        if (content.isDialogToolbar) {
            Toolbar(
                title = stringResource(R.string.new_order),
                navigationIcon = NavigationIcon.CLOSE,
            ) {
            }
        } else {
            RidesMenuBar(
                false,
                RidesMenuBarContract.mock(LocalContext.current),
                onOpenMenu = {},
            )
        }
    }
}
