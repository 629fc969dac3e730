/*
 * A suggestion item wrapping one Poi, whose position is converted by toLocationAndAddress.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.nornera.api.taxi.value.Poi

data class PoiItem(
    val poi: Poi
) : SuggestionItem()
