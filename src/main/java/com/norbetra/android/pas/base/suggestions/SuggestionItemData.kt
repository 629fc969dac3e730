/*
 * Turns a PlaceSuggestion into a row model for the suggestion list, with one subclass per kind of
 * row. The base constructor fills the icon, title and subtitle from the source it is given, so
 * subclasses only pass the source plus their fixed analytics label and flags. Only
 * AddNamedPlaceItem highlights its title and only EmptyNamedPlaceItem highlights its subtitle.
 * Being data classes, subclasses compare and copy only by their own constructor properties, so
 * derived fields follow the source.
 */
package com.norbetra.android.pas.base.suggestions

import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.pas_open_api.models.PlaceSuggestion

/**
 * The open properties source, clickable, newBadge and contextButton are read through the subclass
 * override when one exists, so the value a subclass passes up is hidden by its own field. For
 * example, NamedPlaceItem passes no contextButton, leaving the base field null, yet
 * item.contextButton returns its constructor argument; the same holds for DepotItem.newBadge.
 */
sealed class SuggestionItemData(
    open val source: PlaceSuggestion,
    val analyticsType: String,
    val icon: IconSource.ThemedUrl = IconSource.ThemedUrl(source.icon),
    val title: String = source.title,
    val subtitle: String = source.subtitle,
    val titleHighLight: Boolean = false,
    val subtitleHighLight: Boolean = false,
    open val clickable: Boolean = true,
    open val newBadge: Boolean = false,
    open val contextButton: SuggestionContextButton? = null,
) {

    /**
     * History item
     */
    data class HistoryItem(
        override val source: PlaceSuggestion,
    ): SuggestionItemData(
        source,
        analyticsType = "History",
        contextButton = null,
    )


    /**
     * Fixed item to add new named place
     */
    data class AddNamedPlaceItem(
        override val source: PlaceSuggestion
    ): SuggestionItemData(
        source,
        analyticsType = "AddPredefined",
        titleHighLight = true,
        contextButton = null,
        newBadge = false,
    )

    /**
     * Info item - when user has no saved places
     */
    data class EmptyNamedPlaceItem(
        override val source: PlaceSuggestion,
        override val contextButton: SuggestionContextButton?,
    ): SuggestionItemData(
        source,
        analyticsType = "EmptyPredefined",
        subtitleHighLight = true,
        newBadge = false,
    )

    /**
     * User's named place
     */
    data class NamedPlaceItem(
        override val source: PlaceSuggestion,
        override val contextButton: SuggestionContextButton?,
        override val clickable: Boolean,
    ): SuggestionItemData(
        source,
        analyticsType = "Predefined",
        newBadge = false,
    )

    /**
     * Suggested address
     */
    data class AddressItem(
        override val source: PlaceSuggestion,
    ): SuggestionItemData(
        source,
        analyticsType = "Search",
        contextButton = null,
        newBadge = false,
    )

    /**
     * Suggested POI
     */
    data class PoiItem(
        override val source: PlaceSuggestion,
    ): SuggestionItemData(
        source,
        analyticsType = "Poi",
        contextButton = null,
        newBadge = false,
    )

    /**
     * Suggested depot item
     */
    data class DepotItem(
        override val source: PlaceSuggestion,
        override val newBadge: Boolean,
    ): SuggestionItemData(
        source,
        analyticsType = "Depot",
        contextButton = null,
    )

    /**
     * Suggestion showing option pick on map
     */
    data class PickOnMapItem(
        override val source: PlaceSuggestion,
    ): SuggestionItemData(
        source,
        analyticsType = "PickOnMap",
        contextButton = null,
    )
}
