/*
 * Wraps a PlaceSuggestion in one of several row variants for a suggestions list. Each variant
 * fixes an analytics label and its highlight flags, and the icon, title and subtitle are taken
 * from the wrapped source. Only the named-place variants carry a context button, and only
 * NamedPlaceItem lets the caller choose whether the row is clickable.
 */
package com.norbetra.android.core.suggestions

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.open_api.generated.models.PlaceSuggestion

/**
 * The icon, title and subtitle defaults are read from the source passed to this constructor.
 * Subclasses override only source, contextButton and clickable, so every other field keeps the
 * value the subclass passes here or the default shown.
 */
sealed class SuggestionItemData(
    open val source: PlaceSuggestion,
    val analyticsType: String,
    val icon: IconSource.ThemedUrl? = IconSource.ThemedUrl(source.icon),
    val title: String? = source.title,
    val subtitle: String? = source.subtitle,
    val highlightQuery: Boolean = true,
    val titleHighLight: Boolean = false,
    val subtitleHighLight: Boolean = false,
    open val clickable: Boolean = true,
    open val newBadge: Boolean = false,
    open val contextButton: SuggestionContextButton? = null,
) {

    /**
     * This is the only variant where the caller sets clickable. Every other subclass keeps the
     * default of true.
     */
    data class NamedPlaceItem(
        override val source: PlaceSuggestion,
        override val contextButton: SuggestionContextButton?,
        override val clickable: Boolean,
    ) : SuggestionItemData(
        source = source,
        analyticsType = "Predefined",
    )

    /**
     * A placeholder for a named place with no position. Query highlighting is off and the subtitle
     * is highlighted instead.
     */
    data class EmptyNamedPlaceItem(
        override val source: PlaceSuggestion,
        override val contextButton: SuggestionContextButton?,
    ) : SuggestionItemData(
        source = source,
        analyticsType = "EmptyPredefined",
        highlightQuery = false,
        subtitleHighLight = true,
    )

    /**
     * The title is highlighted instead of the query, and no context button is passed, so it stays
     * null.
     */
    data class AddNamedPlaceItem(override val source: PlaceSuggestion) : SuggestionItemData(
        source = source,
        analyticsType = "AddPredefined",
        highlightQuery = false,
        titleHighLight = true,
    )

    data class HistoryItem(override val source: PlaceSuggestion) : SuggestionItemData(
        source = source,
        analyticsType = "History",
    )

    data class PoiItem(override val source: PlaceSuggestion) : SuggestionItemData(
        source = source,
        analyticsType = "Poi",
    )

    data class AddressItem(override val source: PlaceSuggestion) : SuggestionItemData(
        source = source,
        analyticsType = "Search",
    )

    /**
     * Query highlighting is disabled for this row.
     */
    data class PickOnMapItem(override val source: PlaceSuggestion) : SuggestionItemData(
        source = source,
        analyticsType = "PickOnMap",
        highlightQuery = false,
    )
}
