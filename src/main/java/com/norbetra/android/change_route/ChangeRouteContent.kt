/*
 * Holds the change-route screen state: an optional modal, an optional error dialog, a price token
 * and the last stop list, each null when absent.
 */
package com.norbetra.android.change_route

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.ChangeTaxiRoutePriceToken
import com.norbetra.android.route_planner.models.StopItem

internal data class ChangeRouteContent(
    val modalState: ChangeRouteModalState? = null,
    val errorDialogData: ChangeRouteErrorDialogData? = null,
    val changeRouteTokenData: ChangeTaxiRoutePriceToken? = null,
    val lastItems: List<StopItem.Resolved>? = null,
) : MVIContent
