/*
 * Immutable snapshot of everything the native ride detail screen shows, built elsewhere and handed
 * to the UI in one piece. Nullable sections mean that part is absent, and empty lists mean nothing
 * to draw. User actions travel as plain lambdas inside the data, so the screen calls back without
 * knowing who handles them. As a data class, its equality also compares those lambdas by
 * reference.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import androidx.compose.ui.graphics.vector.ImageVector
import com.nornera.app.norbetra.passenger.rides.detail.views.DriverData
import com.nornera.app.norbetra.passenger.rides.detail.views.OtherPersonViewData
import com.nornera.app.norbetra.passenger.rides.detail.views.PriceSectionViewData
import com.nornera.app.norbetra.passenger.rides.detail.views.RideStateData
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.calendar.CalendarButtonContract
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.open_api.generated.models.Banner
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.RideRequest

data class NativeRideDetailScreenData(
    val rideStateData: RideStateData?,
    val preOrderBanner: Banner?,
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
) {
    /**
     * Only the title is required; a null description leaves just the headline.
     */
    data class InSearchingBanner(val title: StringHolder, val description: StringHolder?)
    /**
     * The icon defaults to null, so a button can be built from text and click handler alone.
     */
    data class ButtonData(
        val text: String,
        val icon: ImageVector? = null,
        val onClick: () -> Unit,
    )

    data class HelpButtonData(
        val description: String,
        val onClick: () -> Unit,
    )

    data class CalendarData(
        val calendarEventId: Long?,
        val buttonContract: CalendarButtonContract,
    )
}
