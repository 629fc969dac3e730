/*
 * Bundles everything a ride detail screen renders into one immutable value: ride state, banners,
 * flight, stops, price, contacts, driver, requests, buttons, help and calendar data, and an
 * optional order-again action. The nested classes pair display values with the click callbacks a
 * view invokes.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.calendar.CalendarButtonContract
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.open_api.generated.models.CtaCapableBanner
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.RideRequest

/**
 * Because this data class holds lambdas, equality compares callbacks by reference, so instances
 * built with fresh lambdas never compare equal. isOrderer and isScheduled default to false when
 * omitted.
 */
internal data class NativeRideDetailScreenData(
    val rideStateData: RideStateData?,
    val preOrderDisclaimerBanner: CtaCapableBanner?,
    val inSearchingBanner: InSearchingBanner?,
    val flight: Flight?,
    val stopsWidgetData: List<StopRowData>,
    val priceViewData: PriceSectionViewData?,
    val contacts: List<OtherPersonViewData>,
    val driver: DriverData?,
    val requests: List<RideRequest>?,
    val driverAndFeedbackButtons: List<ButtonData>,
    val helpButtonData: HelpButtonData?,
    val calendarData: CalendarData?,
    val onOrderAgain: (() -> Unit)?,
    val isOrderer: Boolean = false,
    val isScheduled: Boolean = false,
) {

    data class HelpButtonData(
        val description: String,
        val onClick: () -> Unit,
    )

    /**
     * icon defaults to null, and onClick comes last so callers can pass it as a trailing lambda.
     */
    data class ButtonData(
        val text: String,
        val icon: ImageVector? = null,
        val onClick: () -> Unit,
    )

    /**
     * Pairs a nullable calendar event id with the contract behind the calendar button.
     */
    data class CalendarData(
        val calendarEventId: Long?,
        val buttonContract: CalendarButtonContract,
    )

    /**
     * The title is required, while the description may be null.
     */
    data class InSearchingBanner(
        val title: StringHolder,
        val description: StringHolder?,
    )

    /** A delivery left in a depot box: its pickup code, until when and where it can be picked up. */
    data class DepotDeliveryData(
        val pickupCode: String,
        val expiresAt: String,
        val openingHours: String,
        val description: String?,
        val photoUrl: String?,
        val position: Position,
    )
}
