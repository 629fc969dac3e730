/*
 * Immutable state of the depot-picking screen: the chosen depot and searched position, the depots
 * for the map and for the list, the reservable box sizes, and flags for dialogs, loading and
 * onboarding.
 */
package com.norbetra.android.route_planner.screens.carrier_box

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension
import com.norbetra.android.open_api.generated.models.Depot
import com.norbetra.android.open_api.generated.models.Position
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DepotScreenState(
    val showCenterButtonEvenWhenNotMoved: Boolean = false,
    val selectedDepot: Depot? = null,
    val selectedPosition: Position? = null,
    val mapDepots: ImmutableList<Depot>? = null,
    val listDepots: ImmutableList<Depot>? = null,
    val boxDimensions: ImmutableList<AlzaBoxReservableDimension> = persistentListOf(),
    val suggestionsDialogData: SuggestionsDialogData? = null,
    val confirmLoading: Boolean = false,
    val showOnboarding: Boolean = false,
) : MVIContent {

    /**
     * Set when the place search opens and cleared when it closes or a suggestion is confirmed;
     * gives the dialog its starting point and the last chosen position.
     */
    data class SuggestionsDialogData(
        val initialLatLng: LatLng?,
        val selectedPosition: Position?,
    )

}
