/*
 * Renders the ride detail screen from the view model's MVI state: a toolbar with an optional share
 * and cancel dropdown, then either a native detail view or a web tracking page, plus the cancel
 * dialogs, the change-date sheet and the driver contact sheet. Every user action is sent to the
 * view model as a RideDetailEvent through onEvent. The view model answers with new state, and with
 * one-off RideDetailCommand values that CommandCollector turns into toasts. The only state kept in
 * the composable is which driver contact sheet is open. The ongoing-taxi cancel dialog and the
 * change-date sheet get child view models from factories held by the main view model, scoped to
 * the current ViewModelStoreOwner.
 */
package com.norbetra.android.pas.rides.detail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.JsInterface
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.WebViewCompose
import com.norbetra.android.core.icons.CancelOutlined
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Refresh
import com.norbetra.android.core.icons.ShareAnd
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.ride.cancel.CancelTaxiRideDialog
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.isGranted
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.core.utils.startSmsIntent
import com.norbetra.android.pas.rides.detail.changedate.ChangeDateBottomSheet
import com.norbetra.android.pas.rides.detail.changedate.ChangeDateViewModel
import com.norbetra.android.pas.rides.detail.domain.CancelDialogType
import com.norbetra.android.pas.rides.detail.domain.MenuItem
import com.norbetra.android.pas.rides.detail.domain.RideDetailCommand
import com.norbetra.android.pas.rides.detail.domain.RideDetailContent
import com.norbetra.android.pas.rides.detail.domain.RideDetailEvent
import com.norbetra.android.pas.rides.detail.domain.RideDetailViewModel
import com.norbetra.android.pas.rides.detail.domain.ScreenState
import com.norbetra.android.pas.rides.detail.views.CancelDeliveryDialog
import com.norbetra.android.pas.rides.detail.views.CancelLimousineScheduledDialog
import com.norbetra.android.pas.rides.detail.views.CancelTaxiScheduledDialog
import com.norbetra.android.pas.rides.detail.views.DriverContactSheet
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreen
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun RideDetailScreen(viewModel: RideDetailViewModel) {
    val model = viewModel
    val context = LocalContext.current
    val onEvent = model.onEvent
    // Null means the driver contact sheet is hidden. A non-null value holds the phone numbers and
    // orderer flag captured when the contact entry was tapped, and the sheet at the end of this
    // function reads them.
    val contactSheetState = remember { mutableStateOf<DriverContactSheetState?>(null) }
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // so state updates stop reaching the UI while the screen is in the background.
    val uiState = model.stateFlow.collectAsStateWithLifecycle().value
    // When the state is still loading or is an error, screenState is null. The menu items then
    // become null, the title falls back to an empty string, and no dropdown is shown.
    val screenState = (uiState as? MVIState.Content<RideDetailContent>)?.content?.screenState
    val items = screenState?.menuItems?.map { menuItem ->
        when (menuItem) {
            is MenuItem.Share -> {
                DropdownMenuItemData(
                    text = stringResource(CoreR.string.share_trip_status),
                    color = AppTheme.colors.textPrimary,
                    onClick = remember(screenState, context, menuItem) {
                        {
                            // The delivery check comes first, so a delivery ride shown as a web
                            // tracking page logs onDeliveryShareTap. A native, non-delivery ride
                            // logs no event but still shares the URL.
                            val eventName = when {
                                screenState.isDelivery -> "onDeliveryShareTap"
                                screenState is ScreenState.WebTrackingData -> "onSecondaryTaxiShareTap"
                                else -> null
                            }
                            if (eventName != null) CoreAnalytics.event(eventName)
                            shareTrackingUrl(context, menuItem.url)
                        }
                    },
                    icon = LtgIcons.ShareAnd,
                )
            }

            is MenuItem.Cancel -> {
                // This entry and the footer button send the same ShowCancelDialog event. The view
                // model is expected to set showCancelDialog, which the dialog block below reads.
                DropdownMenuItemData(
                    text = stringResource(CoreR.string.cancel_ride),
                    color = AppTheme.colors.textError,
                    onClick = remember(onEvent) { { onEvent(RideDetailEvent.ShowCancelDialog) } },
                    icon = LtgIcons.CancelOutlined,
                )
            }
        }
    }?.toImmutableList()

    // The requester is created here, at the top level of the composition, because the JavaScript
    // bridge can only call a function that already exists; it cannot call a composable.
    val requestLocationPermission = model.locationPermissionsManager.rememberLocationPermissionRequester(LocalContext)

    SimpleScreenWithToolbar(
        title = screenState?.title?.let { getString(it) } ?: "",
        modifier =
            Modifier
                .semantics {
                    // The toolbar is a traversal group with index 0 and the content has index 1,
                    // so screen readers visit the toolbar before the ride content.
                    isTraversalGroup = true
                    traversalIndex = 0f
                },
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = remember(onEvent) { { onEvent(RideDetailEvent.OnBackPressed) } },
        actions = {
            if (items != null) {
                // Each dropdown entry is also exposed as a custom accessibility action with the
                // same label and click handler as the visible menu item.
                DropdownMenuView(
                    menuItems = items,
                    iconContentDescription = stringResource(CoreR.string.accessibility_more),
                    customAccessibilityActions =
                        items.map { menuItem ->
                            CustomAccessibilityAction(
                                label = menuItem.text,
                                action = remember(menuItem) {
                                    {
                                        menuItem.onClick()
                                        // Returning true tells the accessibility framework that
                                        // the action was handled.
                                        true
                                    }
                                },
                            )
                        },
                )
            }
        },
    ) {
        // ProgressContainer shows loading and error states from uiState, and OnReload is its retry
        // path. The lambda only runs with content, so state.screenState here is never null.
        ProgressContainer(
            mviState = uiState,
            onTryAgain = remember(onEvent) { { onEvent(RideDetailEvent.OnReload) } },
            modifier =
                Modifier
                    .fillMaxSize()
                    .semantics { traversalIndex = 1f },
        ) { state ->
            when (val screenState = state.screenState) {
                is ScreenState.NativeData -> {
                    // onDriverContactClick is null when the driver or the contact data is missing.
                    // Otherwise it captures this ride's numbers and the orderer flag into
                    // contactSheetState.
                    NativeRideDetailScreen(
                        data = screenState.data,
                        onToggleFavorite = remember(onEvent) {
                            { isFavored: Boolean, driverId: String ->
                                onEvent(RideDetailEvent.OnToggleFavoriteDriver(isFavored, driverId))
                            }
                        },
                        onDriverContactClick = screenState.data.driver?.contactData?.let { contactData ->
                            remember(contactData, screenState) {
                                {
                                    contactSheetState.value =
                                        DriverContactSheetState(
                                            phoneNumber = contactData.phoneNumber,
                                            smsPhoneNumber = contactData.smsPhoneNumber,
                                            isOrderer = screenState.data.isOrderer,
                                        )
                                }
                            }
                        },
                        footer =
                            if (screenState.cancelDialogData != null || screenState.data.onOrderAgain != null) {
                                {
                                    screenState.data.onOrderAgain?.let { onOrderAgain ->
                                        LtgButton(
                                            text = stringResource(CoreR.string.recreate_order),
                                            style = LtgButtonStyle.PrimaryInverted,
                                            icon = rememberVectorPainter(LtgIcons.Refresh),
                                            onClick = onOrderAgain,
                                        )
                                    }
                                    if (screenState.cancelDialogData != null) {
                                        LtgButton(
                                            text = stringResource(CoreR.string.cancel_ride),
                                            style = LtgButtonStyle.ErrorInverted,
                                            icon = rememberVectorPainter(LtgIcons.CancelOutlined),
                                            onClick = remember(onEvent) { { onEvent(RideDetailEvent.ShowCancelDialog) } },
                                        )
                                    }
                                }
                            } else null,
                    )
                }

                is ScreenState.WebTrackingData -> {
                    // remember has no keys, so the bridge object is built once while this branch
                    // stays in the composition. Its callbacks keep the onEvent and
                    // requestLocationPermission captured on that first build. Pages call into it
                    // through the JavaScript name given here.
                    val jsInterface = remember {
                        JsInterface(
                            name = "NorbetraNative",
                            value =
                                NorbetraNativeJsInterface(
                                    onOpenChat = { onEvent(RideDetailEvent.OnOpenChat) },
                                    onNativeBridgeReady = { onEvent(RideDetailEvent.InitJSBridge) },
                                    onRequestLocationPermission = { requestLocationPermission(true) },
                                ),
                        )
                    }

                    // Page history is disabled, so back presses inside the page are not consumed
                    // by the WebView. They are sent as OnBackPressed, and the view model handles
                    // navigation. webViewCommandFlow lets the view model push commands into the
                    // page.
                    WebViewCompose(
                        url = screenState.url,
                        jsInterface = jsInterface,
                        webViewCommandFlow = model.webViewCommandFlow,
                        webChromeClient =
                            object : WebChromeClient() {
                                // Grants the page geolocation only when the app already holds the permission
                                override fun onGeolocationPermissionsShowPrompt(
                                    origin: String,
                                    callback: GeolocationPermissions.Callback?,
                                ) {
                                    val hasLocationPermission =
                                        context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                                    // The third argument, false, tells WebView not to retain the
                                    // decision, so each later geolocation request re-checks the
                                    // app permission.
                                    callback?.invoke(origin, hasLocationPermission, false)
                                }
                            },
                        allowPageHistory = false,
                        onBackPressed = remember(onEvent) { { onEvent(RideDetailEvent.OnBackPressed) } },
                    )
                }
            }

            val cancelDialogData = state.screenState.cancelDialogData

            // A dialog appears only when the view model has both raised the flag and supplied
            // cancel data. A flag with no data shows nothing.
            if (state.showCancelDialog && cancelDialogData != null) {
                when (cancelDialogData) {
                    is CancelDialogType.ScheduledRide -> {
                        CancelTaxiScheduledDialog(
                            data = cancelDialogData,
                            onConfirm =
                                remember(onEvent, cancelDialogData) {
                                    { onEvent(RideDetailEvent.OnCancelRideConfirmed(cancelDialogData)) }
                                },
                            onDismiss = remember(onEvent) { { onEvent(RideDetailEvent.HideCancelDialog) } },
                        )
                    }

                    is CancelDialogType.LimousineRide -> {
                        // The limousine dialog passes the text the user typed back with its
                        // confirm event. The scheduled taxi and delivery dialogs confirm with the
                        // cancel data alone.
                        CancelLimousineScheduledDialog(
                            data = cancelDialogData,
                            onConfirm = remember(
                                onEvent,
                                cancelDialogData,
                            ) { { confirmationText: String -> onEvent(RideDetailEvent.OnLimousineCancelConfirmed(cancelDialogData, confirmationText)) } },
                            onDismiss = remember(onEvent) { { onEvent(RideDetailEvent.HideCancelDialog) } },
                        )
                    }

                    is CancelDialogType.DeliveryRide -> {
                        CancelDeliveryDialog(
                            data = cancelDialogData,
                            onConfirm =
                                remember(onEvent, cancelDialogData) {
                                    { onEvent(RideDetailEvent.OnCancelRideConfirmed(cancelDialogData)) }
                                },
                            onDismiss = remember(onEvent) { { onEvent(RideDetailEvent.HideCancelDialog) } },
                        )
                    }

                    is CancelDialogType.OngoingTaxiRide -> {
                        // The ongoing-taxi cancel flow has its own view model, stored in the
                        // current owner. With key null, ViewModelProvider keeps one instance per
                        // class in that owner and calls the factory only when none exists. So the
                        // rideId from the first creation is the one that stays.
                        val cancelViewModelStoreOwner =
                            checkNotNull(LocalViewModelStoreOwner.current) {
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            }
                        val cancelTaxiRideViewModel: CancelTaxiRideViewModel =
                            viewModel(
                                modelClass = CancelTaxiTaxiRideViewModelImpl::class.java,
                                viewModelStoreOwner = cancelViewModelStoreOwner,
                                key = null,
                                factory =
                                    object : ViewModelProvider.Factory {
                                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                            @Suppress("UNCHECKED_CAST")
                                            return model.cancelTaxiRideViewModelFactory.create(cancelDialogData.rideId) {
                                                onEvent(RideDetailEvent.HideCancelDialog)
                                                onEvent(RideDetailEvent.OnBackPressed)
                                            } as VM
                                        }
                                    },
                            )
                        // Dismissing only hides the dialog. The child view model stays in the
                        // owner's store after this.
                        CancelTaxiRideDialog(
                            viewModel = cancelTaxiRideViewModel,
                            onDismiss = remember(onEvent) { { onEvent(RideDetailEvent.HideCancelDialog) } },
                        )
                    }
                }
            }

            // The change-date sheet is shown whenever the state carries dialog data. It is removed
            // by the view model clearing that data, after OnChangeDateDismissed or OnDateChanged.
            state.changeDateDialogData?.let { changeDateDialogData ->
                val changeDateViewModelStoreOwner =
                    checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                // The key is the data's string form. Data with the same string reuses the stored
                // view model, and a different string makes the factory build a new one for the new
                // data.
                val changeDateViewModel =
                    viewModel(
                        modelClass = ChangeDateViewModel::class.java,
                        viewModelStoreOwner = changeDateViewModelStoreOwner,
                        key = changeDateDialogData.toString(),
                        factory =
                            object : ViewModelProvider.Factory {
                                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                    @Suppress("UNCHECKED_CAST")
                                    return model.changeDateViewModelFactory.create(
                                        data = changeDateDialogData,
                                        onDismiss = { onEvent(RideDetailEvent.OnChangeDateDismissed) },
                                        onDateChanged = { onEvent(RideDetailEvent.OnDateChanged) },
                                    ) as VM
                                }
                            },
                    )
                // The sheet reports its outcome only through the onDismiss and onDateChanged
                // lambdas given to the factory above.
                ChangeDateBottomSheet(viewModel = changeDateViewModel)
            }
        }
    }

    // The contact sheet is drawn outside the toolbar scaffold and the progress container, so it
    // does not depend on the content being loaded. Dismissing it sets the state back to null.
    contactSheetState.value?.let { sheetState ->
        val onDismiss = remember { { contactSheetState.value = null } }
        // Call and SMS are each passed as null when their number is missing, and each has its own
        // number. For example, a driver with only smsPhoneNumber gets an SMS handler and a null
        // call handler.
        DriverContactSheet(
            showOrdererWarning = sheetState.isOrderer,
            onDismiss = onDismiss,
            onCallClick = sheetState.phoneNumber?.let { phone ->
                remember(context, phone) {
                    {
                        // The trailing string is passed through unchanged to startPhoneIntent, and
                        // the same string goes to startSmsIntent below.
                        startPhoneIntent(context, phone, "RideDetail - driver contact")
                    }
                }
            },
            onSmsClick = sheetState.smsPhoneNumber?.let { phone ->
                remember(context, phone) {
                    {
                        startSmsIntent(context, phone, "RideDetail - driver contact")
                    }
                }
            },
        )
    }
    // The collector is composed with this screen, so commands are handled only while the screen is
    // in the composition.
    CommandCollector(model)
}

@Composable
private fun CommandCollector(viewModel: RideDetailViewModel) {
    val model = viewModel
    val context = LocalContext.current
    // ShowToast carries a string resource and ShowToastText carries ready-made text. Both are
    // shown as long toasts with the current context.
    model.collectCommand { command ->
        when (command) {
            is RideDetailCommand.ShowToast ->
                Toast.makeText(context, command.messageRes, Toast.LENGTH_LONG).show()
            is RideDetailCommand.ShowToastText ->
                Toast.makeText(context, command.message, Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Sends the tracking URL as plain text through ACTION_SEND, started directly on the given context
 * without a chooser wrapper.
 */
private fun shareTrackingUrl(context: Context, url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, url)
    intent.type = "text/plain"
    context.startActivity(intent)
}
