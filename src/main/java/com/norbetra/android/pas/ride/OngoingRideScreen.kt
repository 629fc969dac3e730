/*
 * Builds the passenger's ongoing-ride screen: a map under a bottom sheet of ride details, with a
 * rides menu bar, an optional info overlay and cancel dialogs on top. OngoingRideScreen collects
 * ride data from the screen contract and derives whether the sheet is expanded, which drives both
 * the back handler and the detail header toggle. Tapping cancel stores a fresh random key that
 * both shows a dialog and keys a new ViewModel. The taxi or limousine variant is chosen by whether
 * cancel fee info is present, and closing the dialog clears the key. The preview contracts at the
 * end feed fixed data to a day/night preview.
 */
package com.norbetra.android.pas.ride

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.saveable.rememberSaveable

import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetScaffold
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBar
import com.norbetra.android.core.ride.cancel.CancelLimousineFeeDialog
import com.norbetra.android.core.ride.cancel.CancelLimousineRideViewModel
import com.norbetra.android.core.ride.cancel.CancelTaxiRideDialog
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeInfo
import com.norbetra.android.pas.ride.detail.OngoingRideDetail
import com.norbetra.android.pas.ride.detail.OngoingRideDetailContract
import com.norbetra.android.pas.ride.map.OngoingRideMapContract
import com.norbetra.android.pas.ride.map.OngoingRideMapScreen
import com.norbetra.android.pas.ride.promo.SafetyPromoContract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.random.Random
import androidx.compose.ui.platform.LocalContext
import com.norbetra.android.pas.ride.detail.previewPromoContract
import com.norbetra.android.pas.ride.detail.previewDetailContract

@Composable
internal fun OngoingRideScreen(
    rideContract: OngoingRideScreenContract,
    detailContract: OngoingRideDetailContract,
    ridesMenuBarContract: RidesMenuBarContract,
    mapContract: OngoingRideMapContract,
    promoContract: SafetyPromoContract,
) {
    // rideData may be null; while it is, the new-order button is hidden, no overlay is drawn and
    // cancelling takes the taxi path.
    val rideData by rideContract.rideData.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    val sheetState = rememberStandardBottomSheetState()

    // derivedStateOf makes readers recompose only when the expanded flag flips, not on every
    // intermediate sheet value during a drag.
    val isExpanded by remember {
        derivedStateOf {
            sheetState.currentValue == SheetValue.Expanded
        }
    }

    // Adds the navigation bar inset so the visible 320dp of the sheet is not covered. For example,
    // a 48px inset at density 2 gives 344dp. The same height is reused as the map's inner padding
    // and the overlay offset.
    val bottomPeekHeight = 320.dp
        .plus(WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp())
    // Set by the menu bar through onMenuOpenInvoked; it decides whether the menu bar is drawn
    // inside the map area or above the whole scaffold.
    var isMenuOpen by remember { mutableStateOf(false) }

    // Movable so the menu bar keeps its state when it moves above the bottom sheet while open
    val ridesMenuBarContent = remember {
        movableContentOf {
            RidesMenuBar(
                isNewOrderButtonVisible = rideData?.allowNewOrder == true,
                contract = ridesMenuBarContract,
                onOpenMenu = rideContract::onMenuClick,
                onMenuOpenInvoked = { isMenuOpen = it },
            )
        }
    }

    // show() settles the sheet back on its partially expanded state
    BackHandler(isExpanded) { scope.launch { sheetState.show() } }

    // A non-null key means a cancel dialog is showing; rememberSaveable keeps it open across
    // configuration changes. A random value per tap gives each dialog its own ViewModel key, so a
    // later tap never gets a ViewModel already stored for an earlier dialog.
    var cancelRideKey by rememberSaveable { mutableStateOf<String?>(null) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { isTraversalGroup = true },
    ) {
        LtgBottomSheetScaffold(
            true,
            state = sheetState,
            sheetPeekHeight = bottomPeekHeight,
            sheetContent = {
                OngoingRideDetail(
                    contract = detailContract,
                    promoContract = promoContract,
                    sheetExpanded = isExpanded,
                    onHeaderClicked = {
                        scope.launch {
                            // Tapping the header toggles the sheet: when expanded, show() returns
                            // it to the partially expanded peek; otherwise it expands.
                            if (sheetState.currentValue == SheetValue.Expanded) {
                                sheetState.show()
                            } else {
                                sheetState.expand()
                            }
                        }
                    },
                    onCancelRideClicked = { cancelRideKey = Random.nextDouble().toString() }
                )
            },
        ) { paddingValues ->
            Box(Modifier.fillMaxSize()) {
                OngoingRideMapScreen(
                    contract = mapContract,
                    innerPadding = bottomPeekHeight,
                )
                // The overlay is drawn over the map only when the ride data carries overlay data.
                rideData?.infoOverlayData?.let { InfoOverlay(it, bottomPeekHeight) }
                // While the menu is closed the bar lives inside the sheet's body, so the sheet can
                // cover it. Once it is open, the same movable content is drawn after the scaffold
                // instead, so exactly one copy exists at a time.
                if (!isMenuOpen) {
                    Box(
                        modifier = Modifier.semantics {
                            isTraversalGroup = true
                            // Both placements use traversal index 0 inside their own traversal
                            // group, so accessibility order treats the bar the same wherever it is
                            // drawn.
                            traversalIndex = 0f
                        }
                    ) {
                        ridesMenuBarContent()
                    }
                }
            }
        }

        // Drawn after the scaffold in the outer Box, so the open menu renders above the bottom
        // sheet.
        if (isMenuOpen) {
            Box(
                modifier = Modifier.semantics {
                    isTraversalGroup = true
                    traversalIndex = 0f
                }
            ) {
                ridesMenuBarContent()
            }
        }

        val rideId = rideContract.rideId
        val preOrderFeeData = rideData?.cancelFeeInfo
        // The cancel fee info is read at each recomposition, so the dialog type follows the
        // current ride data while the key is set.
        cancelRideKey?.let {
            if (preOrderFeeData == null) {
                // Throws IllegalStateException with this message when no owner is provided,
                // instead of passing null on.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // The factory ignores modelClass and always builds the ViewModel through the
                // contract for this ride, hence the unchecked cast.
                val viewModel = viewModel<CancelTaxiRideViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = it,
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            rideContract.createRideCancelViewModel(rideId) as VM
                    },
                )
                // Dismissing clears the key, which removes the dialog; the next tap creates a new
                // key and so a new ViewModel.
                CancelTaxiRideDialog(viewModel) { cancelRideKey = null }
            } else {
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // This path is taken only when cancel fee info is non-null; that info is handed to
                // the contract so the dialog can present the fee.
                val viewModel = viewModel<CancelLimousineRideViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = it,
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            rideContract.createLimousineCancelViewModel(rideId, preOrderFeeData) as VM
                    },
                )
                CancelLimousineFeeDialog(viewModel) { cancelRideKey = null }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun RideScreenPreview() = AppTheme {
    OngoingRideScreen(
        rideContract = previewRideContract,
        detailContract = previewDetailContract,
        ridesMenuBarContract = RidesMenuBarContract.mock(LocalContext.current),
        promoContract = previewPromoContract,
        mapContract = previewMapContract,
    )
}

/**
 * Fixed preview data: new orders allowed, with no overlay and no fee info, so a cancel tap in the
 * preview opens the taxi dialog.
 */
internal val previewRideContract = object : OngoingRideScreenContract {
    override val rideId: String = "rideId"
    override val rideData = MutableStateFlow(
        OngoingRideScreenContract.Data(
            allowNewOrder = true,
            infoOverlayData = null,
            cancelFeeInfo = null
        )
    )

    override fun createRideCancelViewModel(rideId: String): CancelTaxiRideViewModel {
        return PreviewCancelTaxiRideViewModel()
    }

    override fun createLimousineCancelViewModel(
        rideId: String,
        cancelFeeInfo: PreOrderCancelFeeInfo
    ): CancelLimousineRideViewModel {
        return PreviewCancelLimousineRideViewModel()
    }

    override fun onMenuClick() {}
}

private val previewMapContract = object : OngoingRideMapContract {
    // Each read of this getter builds a new flow holding Data(false).
    override val dataFlow: StateFlow<OngoingRideMapContract.Data>
        get() = MutableStateFlow(OngoingRideMapContract.Data(false))

    override fun onMapMove() {}

    override fun onReCenter() {}

    override fun onResume() {}
}
