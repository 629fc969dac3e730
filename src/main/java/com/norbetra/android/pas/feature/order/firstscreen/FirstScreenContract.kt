/*
 * Declares what the first ordering screen reads and calls: flows for the bottom sheet, pickup pin,
 * active promo code and FAB visibility, plus click and measurement callbacks. The bottom sheet
 * content is one of three BottomSheetUiModel cases, two of which carry the contract that drives
 * their sheet.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.permissions.RequestLocationPermissionUseCase
import com.norbetra.android.core.promocode.ActivePromoCode
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContract
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContract
import com.norbetra.android.pas.feature.order.firstscreen.widget.PickupPinWidgetContract
import com.norbetra.android.pas.feature.order.map.DriversPositionController
import kotlinx.coroutines.flow.StateFlow

interface FirstScreenContract {
    val driversPositionController: DriversPositionController
    val requestLocationPermissionUseCase: RequestLocationPermissionUseCase
    val bottomSheetState: StateFlow<BottomSheetUiModel>
    val pickupPinWidgetState: StateFlow<PickupPinWidgetContract>
    val activePromoCodeFlow: StateFlow<ActivePromoCode?>

    /**
     * A plain Boolean, so it is read as a value rather than observed like the flows.
     */
    val isDialogToolbar: Boolean
    val isFABVisible: StateFlow<Boolean>

    fun onMenuClicked()
    fun onCloseClicked()
    fun onPromoWidgetClicked()
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun onCurrentPositionClicked()
    fun onMeasured(height: Int)

    /**
     * Sealed, so an exhaustive when must handle GettingLocation, NoLocation and PickupAvailable.
     */
    sealed interface BottomSheetUiModel {

        // Carries no data; a single shared instance stands for the state.
        data object GettingLocation : BottomSheetUiModel

        class NoLocation(
            val contract: NoLocationBottomSheetContract,
        ) : BottomSheetUiModel

        class PickupAvailable(
            val contract: PickupBottomSheetContract,
        ) : BottomSheetUiModel
    }
}
