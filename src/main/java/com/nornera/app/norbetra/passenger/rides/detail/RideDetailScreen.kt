/*
 * Shows a ride's detail screen driven by a contract's UI state. The toolbar title and dropdown
 * menu come from the current data, and the body is either a web tracking page with a native chat
 * bridge or a native detail view with optional order-again and cancel buttons. The menu's Cancel
 * item and the body's cancel button both set one remembered flag. While that flag is true and the
 * data carries cancel dialog data, the dialog for that data's type is shown, and dismissing it
 * clears the flag. A fixed preview contract feeds web tracking content into the screen for
 * previews.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateState
import com.nornera.app.norbetra.passenger.rides.detail.views.CancelDeliveryDialog
import com.nornera.app.norbetra.passenger.rides.detail.views.CancelTaxiScheduledDialog
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.JsInterface
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.WebViewCommandFlow
import com.norbetra.android.core.components.WebViewCompose
import com.norbetra.android.core.icons.Cancel
import com.norbetra.android.core.icons.CancelOutlined
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Refresh
import com.norbetra.android.core.icons.ShareAnd
import com.norbetra.android.core.ride.cancel.CancelTaxiRideDialog
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.wire.UiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Everything below reads from the contract: uiState for content, webViewCommandFlow for the web
 * view, and the callbacks for back, chat, favourite toggling and building the cancel view model.
 */
@Composable
fun RideDetailScreen(contract: RideDetailScreenContract) {
    val context = LocalContext.current
    // This flag is remembered without keys, so it lasts across recompositions. Only a dialog's
    // onDismiss resets it. If the data loses its cancel dialog data while the flag is true, the
    // dialog hides, and it reappears once cancel data comes back.
    val showCancelDialogState = remember { mutableStateOf(false) }
    // Remembered without keys, so the WebView gets the same bridge object on every recomposition,
    // and the openChat lambda comes from the first composition's contract. Page script reaches it
    // under the name "NorbetraNative".
    val jsInterface = remember {
        JsInterface(name = "NorbetraNative", ChatJsInterface { contract.openChat() })
    }

    // Collection runs only while the lifecycle is at least STARTED. When data() yields null, the
    // title falls back to an empty string and no menu is drawn.
    val uiModel by contract.uiState.collectAsStateWithLifecycle()
    val uiData = uiModel.data()
    // Each contract MenuItem becomes one dropdown entry. Share sends the URL carried by that item,
    // and Cancel only raises the dialog flag; the dialog itself is chosen further down from
    // cancelDialogData.
    val menuItems = uiData?.menuItems
        ?.map { menu ->
            when (menu) {
                is RideDetailScreenContract.MenuItem.Share -> DropdownMenuItemData(
                    text = stringResource(R.string.share_trip_status),
                    textColor = AppTheme.colors.textPrimary,
                    onItemClick = { shareTrackingUrl(context, url = menu.url) },
                    icon = LtgIcons.ShareAnd,
                )

                is RideDetailScreenContract.MenuItem.Cancel -> DropdownMenuItemData(
                    text = stringResource(R.string.cancel_ride),
                    textColor = AppTheme.colors.textError,
                    onItemClick = { showCancelDialogState.value = true },
                    icon = LtgIcons.Cancel,
                )
            }
        }?.toImmutableList()


    SimpleScreenWithToolbar(
        toolbarTitle = uiData?.title?.getString() ?: "",
        navigationIcon = NavigationIcon.BACK,
        onBackClick = contract::onBack,
        actions = { menuItems?.DropdownMenuView() },
    ) {
        // The body depends on the UiData subtype. Web data gets the remembered JS bridge and the
        // contract's command flow, with zoom disabled. Native data gets a NativeRideDetailScreen.
        ProgressContainer(uiModel) { data ->
            when (data) {
                is RideDetailScreenContract.UiData.WebTrackingData -> WebViewCompose(
                    url = data.url,
                    jsInterface = jsInterface,
                    navCommands = contract.webViewCommandFlow,
                    zoomEnabled = false,
                    onBack = contract::onBack,
                )

                is RideDetailScreenContract.UiData.NativeData -> NativeRideDetailScreen(
                    data = data.data,
                    onFavoriteClick = contract::toggleFavoriteDriver,
                    extraContent = if (data.cancelDialogData != null || data.data.onOrderAgain != null) {
                        {
                            // The extra content is passed only when there is an order-again action
                            // or cancel data; otherwise it is null. Inside it, the order-again
                            // button appears only when onOrderAgain is non-null, and it is placed
                            // before the cancel button.
                            data.data.onOrderAgain?.let { onOrderAgain ->
                                LtgButton(
                                    text = stringResource(R.string.recreate_order),
                                    style = LtgButtonStyle.PrimaryInverted,
                                    icon = rememberVectorPainter(LtgIcons.Refresh),
                                    onClick = onOrderAgain,
                                )
                            }
                            // This button uses the same flag as the menu's Cancel item, so both
                            // open the same dialog.
                            if (data.cancelDialogData != null) {
                                LtgButton(
                                    text = stringResource(R.string.cancel_ride),
                                    style = LtgButtonStyle.ErrorInverted,
                                    icon = rememberVectorPainter(LtgIcons.CancelOutlined),
                                ) {
                                    showCancelDialogState.value = true
                                }
                            }
                        }
                    } else null,
                )
            }

            // This is read after the when, so it works for both subtypes. That means a web
            // tracking ride can show a cancel dialog as well.
            val cancelDialogData = data.cancelDialogData

            // Both conditions must hold: the user asked to cancel, and the current data says which
            // kind of cancellation applies.
            if (showCancelDialogState.value && cancelDialogData != null) {
                when (cancelDialogData) {
                    is RideDetailScreenContract.CancelDialogType.DeliveryRide -> {
                        CancelDeliveryDialog(
                            dialogData = cancelDialogData,
                            onDismiss = { showCancelDialogState.value = false }
                        )
                    }

                    is RideDetailScreenContract.CancelDialogType.ScheduledRide -> {
                        CancelTaxiScheduledDialog(
                            dialogData = cancelDialogData,
                            onDismiss = { showCancelDialogState.value = false }
                        )
                    }

                    is RideDetailScreenContract.CancelDialogType.OngoingTaxiRide -> {
                        // If no owner is provided, checkNotNull throws IllegalStateException with
                        // this message.
                        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        }
                        // With key null, the owner's store keeps one CancelTaxiRideViewModel. The
                        // factory runs only when the store has none, so the rideId is passed in
                        // just once, at creation.
                        val viewModel: CancelTaxiRideViewModel = viewModel(
                            modelClass = CancelTaxiRideViewModel::class.java,
                            viewModelStoreOwner = viewModelStoreOwner,
                            key = null,
                            factory = object : ViewModelProvider.Factory {
                                // The cast is unchecked, so it relies on the contract returning an
                                // instance of the requested CancelTaxiRideViewModel class.
                                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                    return contract.createRideCancelViewModel(
                                        cancelDialogData.rideId
                                    ) as VM
                                }
                            },
                        )

                        // Dismissing only clears the flag; the view model stays in the owner's
                        // store.
                        CancelTaxiRideDialog(
                            viewModel = viewModel,
                            onDismiss = { showCancelDialogState.value = false }
                        )
                    }
                }

            }
        }
    }
}

/**
 * The URL is shared as plain text with ACTION_SEND, started directly with no chooser. If no app
 * can handle it, startActivity throws ActivityNotFoundException.
 */
private fun shareTrackingUrl(context: Context, url: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }.also { intent -> context.startActivity(intent) }
}

@DayNightPreview
@Composable
private fun PreviewNative() {
    AppTheme {
    }
}

/**
 * This preview renders the real screen with the fixed web tracking contract below, so it shows the
 * web branch and a menu with only Share.
 */
@DayNightPreview
@Composable
private fun PreviewWebTracking() {
    AppTheme {
        RideDetailScreen(webPreviewContract)
    }
}

/**
 * The state here is always Content. There is no cancel dialog data, so the cancel dialog branch
 * never runs in this preview, and the callbacks do nothing.
 */
private val webPreviewContract = object : RideDetailScreenContract {
    override val uiState: MutableStateFlow<UiModel.Content<RideDetailScreenContract.UiData.WebTrackingData>> =
        MutableStateFlow(
            UiModel.Content(
                RideDetailScreenContract.UiData.WebTrackingData(
                    title = SimpleString("Detail title"),
                    menuItems = listOf(RideDetailScreenContract.MenuItem.Share("https://tracking.example")),
                    cancelDialogData = null,
                    url = "https://tracking.example"
                )
            )
        )

    override val showChangeDateDialog = MutableStateFlow<ChangeDateState?>(null)
    // This is passed to WebViewCompose as navCommands; nothing in the preview sends commands
    // through it.
    override val webViewCommandFlow = WebViewCommandFlow()

    override fun onBack() {}

    override fun openChat() {}

    override fun toggleFavoriteDriver(event: RideDetailScreenContract.FavoriteChangedEvent) {}

    override fun createRideCancelViewModel(rideId: String) = PreviewCancelTaxiRideViewModel()
}
