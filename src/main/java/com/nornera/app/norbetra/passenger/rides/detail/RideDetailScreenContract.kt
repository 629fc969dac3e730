/*
 * Declares what a ride detail screen exposes to its UI: state flows for the page model, the
 * change-date dialog and web view commands, plus user actions such as going back, toggling a
 * favourite driver, opening chat and creating a cancel view model. UiData comes in two shapes, a
 * native detail model or a web tracking page with a URL, and both carry a title and an optional
 * cancel dialog. UiData, CancelDialogType and MenuItem are sealed, so a when over any of them can
 * be exhaustive.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.pas.rides.detail.changedate.ChangeDateState
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreenData
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.WebViewCommandFlow
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.core.wire.UiModel

import kotlinx.coroutines.flow.StateFlow

interface RideDetailScreenContract {

    val webViewCommandFlow: WebViewCommandFlow

    val showChangeDateDialog: StateFlow<ChangeDateState>

    val uiState: StateFlow<UiModel<UiData>>

    fun onBack()

    fun toggleFavoriteDriver(event: FavoriteChangedEvent)
    fun createRideCancelViewModel(rideId: String): CancelTaxiRideViewModel

    fun openChat()

    /**
     * Holds the requested favourite value together with the id of the driver it applies to.
     */
    data class FavoriteChangedEvent(val favorite: Boolean, val driverId: String)

    /**
     * Each subclass overrides the base properties and passes the same values to the constructor.
     * NativeData always passes null menuItems, so only WebTrackingData can carry menu entries.
     */
    sealed class UiData(
        open val title: StringHolder,
        open val menuItems: List<MenuItem>?,
        open val cancelDialogData: CancelDialogType?,
    ) {
        /**
         * Native ride detail.
         */
        internal data class NativeData(
            override val title: StringHolder,
            override val cancelDialogData: CancelDialogType?,
            val data: NativeRideDetailScreenData,
        ) : UiData(title = title, menuItems = null, cancelDialogData = cancelDialogData)

        /**
         * Web-ish tracking ride detail.
         */
        data class WebTrackingData(
            override val title: StringHolder,
            override val menuItems: List<MenuItem>?,
            override val cancelDialogData: CancelDialogType?,
            val url: String,
        ) : UiData(title = title, menuItems = menuItems, cancelDialogData = cancelDialogData)
    }

    // what type of ride is being canceled
    sealed interface CancelDialogType {
        /**
         * Carries only the ride id and, unlike the other dialog types, no confirm callback.
         */
        data class OngoingTaxiRide(
            val rideId: String
        ) : CancelDialogType

        /**
         * Being a data class holding a lambda, equality compares onConfirm by reference, so two
         * instances built with different lambdas are never equal.
         */
        data class ScheduledRide(
            val title: String,
            val onConfirm: () -> Unit,
            val message: String? = null,
            val confirmEvent: String? = null,
            val dismissEvent: String? = null,
        ) : CancelDialogType

        /**
         * Has the same title and onConfirm as ScheduledRide, without the optional message and
         * event fields.
         */
        data class DeliveryRide(
            val title: String,
            val onConfirm: () -> Unit
        ) : CancelDialogType
    }

    /**
     * Share carries the URL to share, while Cancel is a singleton with no data.
     */
    sealed interface MenuItem {
        data class Share(val url: String) : MenuItem

        object Cancel : MenuItem
    }
}
