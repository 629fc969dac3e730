/*
 * Sealed set of view commands for the depot screen, so a handler can match every case
 * exhaustively.
 */
package com.norbetra.android.route_planner.screens.carrier_box

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.mvi.ViewCommand
import com.norbetra.android.core.places.DepotPlace

internal sealed interface DepotScreenCommand : ViewCommand {

    /**
     * zoomLevel defaults to null, so a move can omit zoom.
     */
    data class MoveMap(val latLng: LatLng, val animated: Boolean, val zoomLevel: Float? = null) : DepotScreenCommand

    data object CollapseSheet : DepotScreenCommand

    /**
     * depotPlace is nullable, so Close may carry no place.
     */
    data class Close(val depotPlace: DepotPlace?) : DepotScreenCommand

    data class ShowReservationErrorDialog(val sizeName: String) : DepotScreenCommand
}
