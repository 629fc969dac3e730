package com.norbetra.android.route_planner

import com.norbetra.android.core.places.DepotPlace
import com.norbetra.android.core.places.Place

/**
 * Placeholder and Query are always editable; Resolved decides per item.
 */
sealed class StopItem(open val editable: Boolean) {
    /** user don't have filled the place. */
    data object Placeholder : StopItem(true)

    /** user is currently searching for place */
    data class Query(val text: String, val fallback: StopItem = Placeholder) : StopItem(true)

    /** user have filled the place. */
    data class Resolved(val place: Place, override val editable: Boolean, val stopInfo: StopInfo? = null) : StopItem(editable)

    /**
     * A placeholder formats as an empty string.
     */
    fun format(): String = when (this) {
        is Placeholder -> ""
        is Query -> text
        is Resolved -> place.longName()
    }

    /**
     * Only a resolved depot place is locked; placeholders and queries always swap.
     */
    val swappable: Boolean
        get() = this !is Resolved || place !is DepotPlace
}
