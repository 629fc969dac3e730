/*
 * Sealed set of ViewEvent types the depot screen can send, so a handler can match every case
 * exhaustively. Events with no payload are data objects, so each is a single instance. Events that
 * carry a depot, a reservable dimension, a map position or a suggestion position are data classes,
 * compared by their values.
 */
package com.norbetra.android.route_planner.screens.carrier_box

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension
import com.norbetra.android.open_api.generated.models.Depot
import com.norbetra.android.open_api.generated.models.Position

internal sealed interface DepotScreenEvent : ViewEvent {

    data object OnSearchPlaceClicked : DepotScreenEvent

    data object OnBackFabClicked : DepotScreenEvent

    data object OnInfoClicked : DepotScreenEvent

    data object OnCenteringClicked : DepotScreenEvent

    data object OnOnboardingDialogClosed : DepotScreenEvent

    data object OnReservationDialogClosed : DepotScreenEvent

    data object OnSelectedDepotClosed : DepotScreenEvent

    data object OnSuggestionsClosed : DepotScreenEvent

    data class OnDepotSelected(val depot: Depot) : DepotScreenEvent

    /**
     * Carries the depot only as its string id, together with the chosen dimension.
     */
    data class OnDimensionConfirmed(val depotId: String, val dimension: AlzaBoxReservableDimension) : DepotScreenEvent

    data class OnMapIdle(val latLng: LatLng) : DepotScreenEvent

    data class OnSuggestionConfirmed(val position: Position) : DepotScreenEvent
}
