/*
 * Defines the closed set of events the order overview screen emits, each a ViewEvent. Data objects
 * signal plain actions, while data classes carry the value the handler needs, such as a chosen
 * service type, a tier id or map paddings.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.Lifecycle
import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.models.StopId

/**
 * Because the interface is sealed, a when over these events can be exhaustive, so adding a subtype
 * forces each such when to handle it.
 */
sealed interface OrderOverviewEvent: ViewEvent {
    data class SubmitProjectCode(val projectCode: String?): OrderOverviewEvent
    /**
     * The stop id is nullable, so the handler must cope with no stop being given.
     */
    data class DismissGuidedAreaConfirmDialog(val stopIdToConfirm: StopId?): OrderOverviewEvent
    data object GoBack : OrderOverviewEvent
    data class ServiceTypeSelected(val serviceType: OverviewServiceType): OrderOverviewEvent
    data object PreorderButtonClicked : OrderOverviewEvent
    data object RidersButtonClicked : OrderOverviewEvent
    data object SpecialRequestsClicked : OrderOverviewEvent
    data object OrderButtonClicked : OrderOverviewEvent
    /**
     * Wraps an androidx Lifecycle.Event so that host lifecycle changes travel through the same
     * event stream as clicks.
     */
    data class LifecycleEvent(val event: Lifecycle.Event): OrderOverviewEvent
    data object Close : OrderOverviewEvent
    data object DismissOrderErrorDialog : OrderOverviewEvent
    data object TierPromoClosed : OrderOverviewEvent
    data object TipAutochargedBannerClicked : OrderOverviewEvent
    data class DismissRequestsInconsistencyDialog(val resolve: Boolean) : OrderOverviewEvent
    data object DismissValidationDialog : OrderOverviewEvent
    data object DismissContactsSheet : OrderOverviewEvent
    data class NavigateToPayerProfiles(val businessProfileToSwitchTo: BusinessPayerProfile?) : OrderOverviewEvent
    data object DismissProjectCodeBottomSheet : OrderOverviewEvent
    data class UpdateMapPadding(val top: Int, val bottom: Int): OrderOverviewEvent
    data class TierClicked(val selectedId: String) : OrderOverviewEvent

}
