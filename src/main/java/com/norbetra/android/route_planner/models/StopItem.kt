/*
 * Models one entry of a route's stop list as empty, typed text or a resolved place; format gives
 * its display text, and swappable is false only for a resolved depot.
 */
package com.norbetra.android.route_planner.models

import com.norbetra.android.core.places.DepotPlace
import com.norbetra.android.core.places.Place
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class StopItem(@Transient open val editable: Boolean = true) {

    @Serializable
    data object Placeholder : StopItem()

    @Serializable
    data class Query(
        val text: String,
        val fallback: StopItem = Placeholder,
    ) : StopItem()

    @Serializable
    data class Resolved(
        val place: Place,
        override val editable: Boolean = true,
        val stopInfo: StopInfo? = null,
    ) : StopItem(editable)

    fun format(): String =
        when (this) {
            is Placeholder -> ""
            is Query -> text
            is Resolved -> place.longName()
        }

    /**
     * Placeholders and queries always count as swappable.
     */
    val swappable: Boolean
        get() = this !is Resolved || place !is DepotPlace
}
