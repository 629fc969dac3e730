/*
 * Declares an interface through which ride detail state is exposed as a StateFlow of a nullable
 * Data snapshot, together with a notification permission use case and three action callbacks. Data
 * gathers the values to display, several of them optional, plus a nested PromoStripe.
 */
package com.norbetra.android.pas.ride.detail

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.PromoRowDefaults
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.open_api.generated.models.RidePaymentMethod
import com.norbetra.android.open_api.generated.models.RidePriceInfo
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TierInfo
import kotlinx.coroutines.flow.StateFlow

interface OngoingRideDetailContract {
    /**
     * Nullable, so collectors must handle null as well as a Data snapshot.
     */
    val detailData: StateFlow<Data?>
    val requestPermissionUseCase: RequestNotificationPermissionUseCase

    fun onChangeRoute()
    fun openRideChat()
    /**
     * Takes both the page address and the title shown with it.
     */
    fun openSafetyWebView(url: String, title: String)

    /**
     * Because this is a data class, equal snapshots compare equal, so StateFlow does not re-emit
     * an unchanged value.
     */
    data class Data(
        val stateTitle: StringHolder,
        val stopStatuses: List<StopStatus>,
        val vehicleInfoData: VehicleInfoData,
        val driverWidgetData: DriverWidgetData,
        val circledActionItems: List<CircledActionItemData>,
        val price: RidePriceInfo,
        val stops: List<StopRowData>,
        val priceRowData: PriceRowData,
        val paymentMethod: RidePaymentMethod,
        val projectCode: String?,
        val tier: TierInfo?,
        val specialRequests: String?,
        val noteToDriver: String?,
        val routeEditable: Boolean,
        val cancellable: Boolean,
        val pickUpPointInstructions: String?,
        val notificationState: CheckNotificationPermissionState.State?,
        val secondaryInfo: String?,
        val promoStripe: PromoStripe?,
    ) {
        // Pairs a label with its PromoRowDefaults; the whole stripe is optional through the
        // nullable promoStripe field.
        data class PromoStripe(
            val label: String,
            val promoRowDefaults: PromoRowDefaults,
        )
    }
}
