/*
 * Hosts the order flow: a full-size map with a Navigation3 NavDisplay on top that renders one
 * screen per key on the order navigator's backstack. The container view model supplies three
 * streams, for the backstack, a soft-update dialog state and cancel-order data, and it receives
 * every user or flow event through onEvent. Each cancel-order case becomes a dialog, a toast or a
 * survey sheet, and each one ends by sending ClearCancelDataHolder. Each screen gets its view
 * models from the factories on OrderComponent. The route-planner entries build their own component
 * holder and pass its finish events back to the same container view model.
 */
package com.norbetra.android.pas.feature.order.container

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.forced_update.SoftUpdateDialog
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.navigation3.rememberDialogStrategy
import com.norbetra.android.core.navigation3.fullscreenDialogMetadata
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.core.utils.DialogEdgeToEdge
import com.norbetra.android.pas.feature.order.Screen
import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyBottomSheet
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyBottomSheetViewModel
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreen
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDialogs
import com.norbetra.android.pas.feature.order.map.overview.OrderMapViewModel
import com.norbetra.android.pas.feature.order.overview.OrderOverviewScreen
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormScreen
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormViewModel
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePickerScreen
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsScreen
import com.norbetra.android.route_planner.RoutePlannerComponentHolder
import com.norbetra.android.route_planner.container.RoutePlannerContainer
import com.norbetra.android.route_planner.di.RoutePlannerComponent
import com.norbetra.android.route_planner.di.RoutePlannerInputParams


/**
 * Composes overlays first, then the map-and-screens Box, and reads all state from the given view
 * models. The overlays are the soft-update dialog and the cancel-order dialog, toast or sheet. The
 * orderMapViewModel is passed straight to OrderMap, and component is only used for its view-model
 * and holder factories.
 */
@Composable
internal fun OrderContainer(
    viewModel: OrderContainerViewModel,
    cancelOrderSurveyBottomSheetViewModelFactory: CancelOrderSurveyBottomSheetViewModel.Factory,
    orderMapViewModel: OrderMapViewModel,
    component: OrderComponent,
) {
    val orderNavigator = viewModel.orderNavigator
    val context = LocalContext.current

    // The back handler is enabled only when there is more than one entry, so popping never empties
    // the stack. With [FirstScreen] alone, system back is left to handlers further out. With
    // [FirstScreen, Overview], it calls orderNavigator.back().
    val hasBackstack: Boolean = orderNavigator.backstack.size > 1
    BackHandler(enabled = hasBackstack) {
        orderNavigator.back()
    }

    // A null state means no dialog. Dismissing only sends DismissSoftUpdateDialog, so the dialog
    // stays until the view model emits a new state.
    viewModel.softUpdateStateFlow.collectAsStateWithLifecycle().value?.let { state ->
        SoftUpdateDialog(state = state, onDismissRequest = {
            viewModel.onEvent(OrderContainerEvent.DismissSoftUpdateDialog)
        })
    }

    // This is a plain Flow, so initialValue = null keeps every overlay hidden until the first
    // emission arrives.
    viewModel.cancelOrderDataState.collectAsStateWithLifecycle(initialValue = null).value?.let { cancelOrderData ->
        when (cancelOrderData) {
            is CancelOrderData.GooglePayError -> {
                GooglePayErrorDialog(
                    googlePayErrorDialogData = cancelOrderData,
                    onDismissRequest = { viewModel.onEvent(OrderContainerEvent.ClearCancelDataHolder) },
                )
            }

            is CancelOrderData.OrderCancelledMessage -> {
                // Keyed on Unit, this runs once while this branch stays composed. It shows the
                // toast and then asks the view model to clear the holder, so a later recomposition
                // of the same message does not show the toast again.
                LaunchedEffect(Unit) {
                    Toast.makeText(
                        context,
                        com.norbetra.android.feature.order.R.string.order_has_been_cancelled,
                        Toast.LENGTH_SHORT,
                    ).show()
                    viewModel.onEvent(OrderContainerEvent.ClearCancelDataHolder)
                }
            }

            is CancelOrderData.Survey -> {
                // The key contains the rideId, so rideId 42 gives "cancel_order_survey_42". A
                // later survey for the same ride in the same ViewModelStore reuses that instance.
                // A different ride gets a new one built from its own survey.
                CancelOrderSurveyBottomSheet(
                    viewModel = viewModel(
                        key = "cancel_order_survey_${cancelOrderData.rideId}",
                        factory = object : ViewModelProvider.Factory {
                            // This factory runs only when the store has no ViewModel for this key
                            // yet; it ignores modelClass and builds from this Survey's rideId and
                            // survey.
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                @Suppress("UNCHECKED_CAST")
                                return cancelOrderSurveyBottomSheetViewModelFactory.create(
                                    rideId = cancelOrderData.rideId,
                                    survey = cancelOrderData.survey,
                                ) as VM
                            }
                        }
                    ),
                    onDismissRequest = { viewModel.onEvent(OrderContainerEvent.ClearCancelDataHolder) },
                )
            }
        }
    }

    // Marking this Box as a traversal group makes the traversalIndex values of its children
    // comparable. The NavDisplay keeps the default index 0 and the map uses 1f, which sets the
    // reading order.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = false) { isTraversalGroup = true },
        contentAlignment = Alignment.TopStart,
    ) {
        // The map lies under the screens and is read after them by accessibility services
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false) { isTraversalGroup = true; traversalIndex = 1f },
        ) {
            OrderMap(viewModel = orderMapViewModel)
        }

        // The NavDisplay is declared after the map, so the screens are drawn over it. Push and pop
        // use no transition. The dialog scene strategy in the list is the one that entries tagged
        // with fullscreenDialogMetadata are paired with.
        NavDisplay(
            backStack = orderNavigator.backstack,
            onBack = { orderNavigator.back() },
            entryDecorators = navigationDecorators(),
            transitionSpec = NavigationTransition.none(),
            popTransitionSpec = NavigationTransition.none(),
            sceneStrategies = listOf(rememberDialogStrategy()),
            entryProvider = entryProvider {
                // Each viewModel() call here has no key, so it resolves by class in the current
                // ViewModelStoreOwner. The factory runs only when no instance of that class exists
                // there yet.
                entry<Screen.FirstScreen> {
                    FirstScreen(
                        viewModel = viewModel(factory = component.firstScreenViewModelFactory),
                        menu = viewModel<RidesMenuBarViewModel>(factory = component.ridesMenuBarViewModelFactory),
                        usercentricsManager = component.usercentricsManager,
                    )

                    // Composed in the same entry after FirstScreen, so its dialogs exist only
                    // while FirstScreen is the shown entry.
                    FirstScreenDialogs(
                        initialDialogsViewModel = viewModel(factory = component.initialDialogsViewModelFactory),
                        rateApplicationViewModelFactory = component.rateApplicationViewModelFactory,
                        feedbackViewModelFactory = component.feedbackViewModelFactory,
                    )
                }

                // MultiStop and ConfirmPlace differ only in the params they carry. Both go through
                // RoutePlannerEntry, which keys its holder by those params.
                entry<Screen.MultiStop> { key ->
                    RoutePlannerEntry(
                        initialParams = key.params,
                        routePlannerComponentHolderFactory = component.routePlannerComponentHolderFactory,
                        onEvent = viewModel::onEvent,
                    )
                }

                entry<Screen.ConfirmPlace> { key ->
                    RoutePlannerEntry(
                        initialParams = key.params,
                        routePlannerComponentHolderFactory = component.routePlannerComponentHolderFactory,
                        onEvent = viewModel::onEvent,
                    )
                }

                entry<Screen.Overview> {
                    OrderOverviewScreen(
                        overviewViewModel = viewModel(factory = component.orderOverviewViewModelFactory),
                        paymentViewModel = viewModel(factory = component.payerAndPaymentViewModelFactory),
                        ridersViewModelFactory = component.ridersViewModelFactory,
                    )
                }

                // showContent starts false and is set true by the effect after the first
                // composition. AnimatedVisibility therefore sees false turn into true and plays
                // the entry slide. An initial value of true would show the content without
                // animating. An offset of it (the full height) makes the content move in from, and
                // out past, the bottom edge over 300 ms.
                entry<Screen.SpecialRequests>(metadata = fullscreenDialogMetadata()) { key ->
                    var showContent by remember { mutableStateOf(false) }
                    LaunchedEffect(Unit) { showContent = true }

                    DialogEdgeToEdge()

                    AnimatedVisibility(
                        visible = showContent,
                        enter = slideInVertically(
                            animationSpec = tween(durationMillis = 300),
                            initialOffsetY = { it },
                        ),
                        exit = slideOutVertically(
                            animationSpec = tween(durationMillis = 300),
                            targetOffsetY = { it },
                        ),
                    ) {
                        SpecialRequestsScreen(
                            viewModel = viewModel(factory = component.specialRequestsViewModelFactory),
                        )
                    }
                }

                // Uses the same false-then-true visibility switch and the same 300 ms full-height
                // slide as SpecialRequests.
                entry<Screen.OrderTimePicker>(metadata = fullscreenDialogMetadata()) {
                    var showContent by remember { mutableStateOf(false) }
                    LaunchedEffect(Unit) { showContent = true }

                    DialogEdgeToEdge()

                    AnimatedVisibility(
                        visible = showContent,
                        enter = slideInVertically(
                            animationSpec = tween(durationMillis = 300),
                            initialOffsetY = { it },
                        ),
                        exit = slideOutVertically(
                            animationSpec = tween(durationMillis = 300),
                            targetOffsetY = { it },
                        ),
                    ) {
                        OrderTimePickerScreen(
                            viewModel = viewModel(factory = component.orderTimePickerViewModelFactory),
                        )
                    }
                }

                // The factory reads it.params from this entry's key. Because no key is given, a
                // second DeliveryForm entry in the same store gets the existing view model, and
                // its own params are not used.
                entry<Screen.DeliveryForm> {
                    DeliveryFormScreen(
                        contract = viewModel<DeliveryFormViewModel>(
                            factory = object : ViewModelProvider.Factory {
                                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                    @Suppress("UNCHECKED_CAST")
                                    return component.deliveryFormViewModelFactory.create(it.params) as VM
                                }
                            },
                        ),
                    )
                }
            },
        )
    }
}

/**
 * Gets or creates a ViewModel-held RoutePlannerComponent for the given params and renders
 * RoutePlannerContainer with it. While the lifecycle is at least STARTED, it forwards the
 * planner's finish events to onEvent.
 */
@Composable
private fun RoutePlannerEntry(
    initialParams: RoutePlannerInputParams,
    routePlannerComponentHolderFactory: RoutePlannerComponentHolder.Factory,
    onEvent: (OrderContainerEvent) -> Unit,
) {
    // The params' toString() is the store key, so two params with equal strings share one holder,
    // and any change in the string creates a new holder.
    val key = initialParams.toString()
    val routePlannerComponent = viewModel<ComponentHolder<RoutePlannerComponent>>(
        key = key,
        factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return routePlannerComponentHolderFactory.create(initialParams) as VM
            }
        },
    ).component
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the component, the collection restarts if the holder yields a different component.
    // repeatOnLifecycle cancels the collection below STARTED and starts it again on return, so
    // finish events are not forwarded while stopped.
    LaunchedEffect(routePlannerComponent) {
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // The route planner's finish events (back, confirmed route) are forwarded to the
            // container view model.
            collectRoutePlannerFinish(routePlannerComponent, onEvent)
        }
    }
    RoutePlannerContainer(component = routePlannerComponent)
}

/**
 * Both the confirm button and dismissing the dialog call onDismissRequest, which the caller maps
 * to ClearCancelDataHolder. The dialog stays until the cancel data changes.
 */
@Composable
private fun GooglePayErrorDialog(
    googlePayErrorDialogData: CancelOrderData.GooglePayError,
    onDismissRequest: () -> Unit,
) {
    // Keyed on Unit, the log is written once each time this dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // The tag is the simple class name of StartGooglePayUseCase, so these entries are grouped
        // with that use case's logs.
        Logger.datadog(StartGooglePayUseCase::class.java.simpleName, "GooglePay failed dialog shown from OrderContainer")
    }
    LtgAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(com.norbetra.android.feature.order.R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismissRequest,
        ),
        title = stringResource(
            if (googlePayErrorDialogData.timedOut) {
                // This timeout title is chosen only when timedOut is true. Every other error uses
                // the generic title, and both cases share the same generic message.
                com.norbetra.android.feature.order.R.string.google_pay_failed_taxi_timeout
            } else {
                com.norbetra.android.feature.order.R.string.google_pay_failed_generic_title
            }
        ),
        text = stringResource(com.norbetra.android.feature.order.R.string.google_pay_failed_generic_message),
    )
}
