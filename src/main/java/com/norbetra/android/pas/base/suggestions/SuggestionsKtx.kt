/*
 * Turns place suggestions into the item data a suggestions list shows. toSuggestionsListData maps
 * each suggestion through toSuggestionItem, which picks an item kind by place type. Home, work and
 * favorite places go through toSuggestionItemData, which chooses a filled, empty or "add" item
 * and, when editing is enabled, attaches a menu built by shortcutActions. shortcutActions and the
 * named-place conversions accept only home, work and favorite types and throw for any other type.
 */
package com.norbetra.android.pas.base.suggestions

import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.toLocationAndAddress
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.pas.base.places.NamedPlace
import com.norbetra.android.pas.base.places.SuggestionsData
import com.norbetra.android.pas_open_api.models.PlaceSuggestion
import com.norbetra.android.pas_open_api.models.PlaceType
import kotlinx.collections.immutable.toImmutableList

/**
 * Suggestions keep their input order. The filter drops empty and "add" items only after mapping,
 * so those items are still built when editing is disabled. The error flag and query are copied
 * unchanged.
 */
fun SuggestionsData.toSuggestionsListData(
    isRequestPinShortcutSupported: Boolean,
    editShortcutsEnabled: Boolean,
    showDepotNewBadge: Boolean = false
): SuggestionsListData {
    return SuggestionsListData(
        suggestions = suggestions
            .map { it.toSuggestionItem(isRequestPinShortcutSupported, editShortcutsEnabled, showDepotNewBadge) }
            // Empty and "add" place items are only shown when shortcuts can be edited
            .filter { editShortcutsEnabled || (it !is SuggestionItemData.EmptyNamedPlaceItem && it !is SuggestionItemData.AddNamedPlaceItem) }
            .toImmutableList(),
        error = error,
        query = query,
    )
}

/**
 * The when is an expression with no else branch, so it must cover every PlaceType value, and a new
 * value needs its own branch here.
 */
fun PlaceSuggestion.toSuggestionItem(
    isRequestPinShortcutSupported: Boolean,
    editShortcutsEnabled: Boolean,
    showDepotNewBadge: Boolean = false,
): SuggestionItemData =
    when (placeType) {
        PlaceType.HOME, PlaceType.WORK, PlaceType.FAVORITE ->
            toSuggestionItemData(this, isRequestPinShortcutSupported, editShortcutsEnabled)
        PlaceType.HISTORY -> SuggestionItemData.HistoryItem(this)
        PlaceType.POI -> SuggestionItemData.PoiItem(this)
        PlaceType.CHOOSE_ON_MAP -> SuggestionItemData.PickOnMapItem(this)
        PlaceType.SEARCH_RESULT -> SuggestionItemData.AddressItem(this)
        // Only depot items carry the new-badge flag; other kinds ignore showDepotNewBadge.
        PlaceType.DEPOTS_MAP_POC -> SuggestionItemData.DepotItem(this, newBadge = showDepotNewBadge)
    }

/**
 * A suggestion with a position becomes a filled item, which gets a menu only when editing is
 * enabled. Without a position, home and work become empty items with a button that hides them, and
 * a favorite becomes an "add" item.
 */
private fun toSuggestionItemData(
    suggestion: PlaceSuggestion,
    isRequestPinShortcutSupported: Boolean,
    editShortcutsEnabled: Boolean,
): SuggestionItemData =
    if (suggestion.position != null) {
        val buttonData = if (editShortcutsEnabled) {
            // This call is only reached for home, work or favorite, so toNamedPlace inside
            // shortcutActions does not throw here.
            SuggestionContextButton.MenuButtonData(shortcutActions(suggestion, isRequestPinShortcutSupported))
        } else {
            null
        }
        SuggestionItemData.NamedPlaceItem(suggestion, buttonData, true)
    } else {
        if (suggestion.placeType.oneOf(PlaceType.HOME, PlaceType.WORK)) {
            SuggestionItemData.EmptyNamedPlaceItem(
                suggestion,
                SuggestionContextButton.RemoveButtonData(
                    SuggestionEvent.HideSuggestion(suggestion.id, suggestion.placeType)
                )
            )
        } else SuggestionItemData.AddNamedPlaceItem(suggestion)
    }

/**
 * Actions come in a fixed order: edit always, delete if the place is deletable, and add-to-home
 * only for home or work when pinning is supported. For example, a deletable favorite gives [edit,
 * delete], and a non-deletable home with pinning gives [edit, add_to_home].
 */
fun shortcutActions(place: PlaceSuggestion, isRequestPinShortcutSupported: Boolean) =
    mutableListOf<SuggestionContextButton.MenuButtonData.Action>().apply {
        val namedPlace = place.toNamedPlace()

        this += SuggestionContextButton.MenuButtonData.Action(
            StringResource(R.string.shortcut_edit),
            SuggestionEvent.NamedPlaceEdit(place.id, namedPlace),
            tag = "edit"
        )
        if (place.deletable) {
            this += SuggestionContextButton.MenuButtonData.Action(
                StringResource(R.string.shortcut_remove),
                SuggestionEvent.PlaceDelete(place.id, place.placeType),
                tag = "delete"
            )
        }

        if (namedPlace.type in listOf(NamedPlace.Type.HOME, NamedPlace.Type.WORK)) {
            if (isRequestPinShortcutSupported) {
                this += SuggestionContextButton.MenuButtonData.Action(
                    StringResource(R.string.shortcut_add_pinned),
                    SuggestionEvent.NamedPlaceAddToHome(place.id, namedPlace),
                    tag = "add_to_home"
                )
            }

        }
    }.toImmutableList()

/**
 * Any type other than HOME, WORK or FAVORITE throws IllegalStateException.
 */
fun PlaceType.toNamedPlaceType() =
    when (this) {
        PlaceType.HOME -> NamedPlace.Type.HOME
        PlaceType.WORK -> NamedPlace.Type.WORK
        PlaceType.FAVORITE -> NamedPlace.Type.CUSTOM
        else -> throw IllegalStateException()
    }

/**
 * A null position passes a null location to the place. Custom places also keep the suggestion id,
 * while Home and Work do not.
 */
fun PlaceSuggestion.toNamedPlace() =
    (position?.toLocationAndAddress()).let {
        when (placeType) {
            PlaceType.HOME -> NamedPlace.Home(it)
            PlaceType.WORK -> NamedPlace.Work(it)
            PlaceType.FAVORITE -> NamedPlace.Custom(id, it)
            else -> throw IllegalStateException()
        }
    }
