package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.mvi.ViewEvent

/**
 * Events sent from the ride detail view. OnToggleFavoriteDriver carries an explicit favorite flag
 * with the driver ID. OnLimousineCancelConfirmed accepts only the LimousineRide cancel type.
 */
internal sealed interface RideDetailEvent : ViewEvent {
    /**
     * Reloads the ride detail
     */
    data object OnReload : RideDetailEvent

    /**
     * Toggle favorite state of given driver
     *
     * @param driverId Unique ID of driver
     */
    data class OnToggleFavoriteDriver(val favorite: Boolean, val driverId: String) : RideDetailEvent

    /**
     * Change date dialog was dismissed
     */
    data object OnChangeDateDismissed : RideDetailEvent

    /**
     * Both date and time dialogs were confirmed
     */
    data object OnDateChanged : RideDetailEvent

    /**
     * Initiate chat with assigned driver
     */
    data object OnOpenChat : RideDetailEvent

    /**
     * Initialize JS bridge
     */
    data object InitJSBridge : RideDetailEvent

    /**
     * Shows the cancel ride dialog
     */
    data object ShowCancelDialog : RideDetailEvent

    /**
     * Hides the cancel ride dialog. Counterpart of ShowCancelDialog.
     */
    data object HideCancelDialog : RideDetailEvent

    /**
     * Cancels the ride
     */
    data class OnCancelRideConfirmed(val data: CancelDialogType) : RideDetailEvent

    /**
     * Cancels the limousine ride and notifies the user about it
     */
    data class OnLimousineCancelConfirmed(
        val data: CancelDialogType.LimousineRide,
        val afterConfirmedText: String
    ) : RideDetailEvent

    /**
     * Pops the backstack
     */
    data object OnBackPressed : RideDetailEvent
}
