/*
 * Turns SuggestionsData into list data by mapping each PlaceSuggestion, by its place type, to a
 * SuggestionItemData variant. Home, work and favorite suggestions take a further branch on whether
 * they have a position. With a position, they become a NamedPlaceItem whose menu is built by
 * shortcutActions from toNamedPlace. Without one, they become placeholders. The two flags are
 * passed down through this path unchanged.
 */
package com.norbetra.android.core.suggestions

import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.SuggestionsData
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Mapping runs first, then filtering. When editShortcutsEnabled is false, the empty and
 * add-placeholder items are dropped, so only positioned named places and the other types remain.
 * Error and query are copied over unchanged.
 */
fun SuggestionsData.toSuggestionsListData(
    isRequestPinShortcutSupported: Boolean,
    editShortcutsEnabled: Boolean,
) = SuggestionsListData(
    suggestions = suggestions.map {
        it.toSuggestionItem(isRequestPinShortcutSupported, editShortcutsEnabled)
    }.filter {
        editShortcutsEnabled || (it !is SuggestionItemData.EmptyNamedPlaceItem && it !is SuggestionItemData.AddNamedPlaceItem)
    }.toImmutableList(),
    error = error,
    query = query,
)

/**
 * The when has no else branch, so it must cover every PlaceType for this to compile.
 */
fun PlaceSuggestion.toSuggestionItem(
    isRequestPinShortcutSupported: Boolean,
    editShortcutsEnabled: Boolean,
): SuggestionItemData = when (placeType) {
    PlaceType.HOME, PlaceType.WORK, PlaceType.FAVORITE ->
        toSuggestionItemData(isRequestPinShortcutSupported, editShortcutsEnabled)

    PlaceType.HISTORY -> SuggestionItemData.HistoryItem(this)
    PlaceType.POI -> SuggestionItemData.PoiItem(this)
    PlaceType.CHOOSE_ON_MAP -> SuggestionItemData.PickOnMapItem(this)
    PlaceType.SEARCH_RESULT -> SuggestionItemData.AddressItem(this)
}

private fun PlaceSuggestion.toSuggestionItemData(
    isRequestPinShortcutSupported: Boolean,
    editShortcutsEnabled: Boolean
): SuggestionItemData {
    val position = position

    // Whether a position is present decides between a real named place and a placeholder.
    return if (position != null) {
        // The menu exists only when editing is enabled. Otherwise the named place is still
        // clickable but has no context button.
        val contextButton = when {
            editShortcutsEnabled -> SuggestionContextButton.MenuButtonData(
                shortcutActions(this@toSuggestionItemData, isRequestPinShortcutSupported)
            )

            else -> null
        }

        SuggestionItemData.NamedPlaceItem(this@toSuggestionItemData, contextButton, true)
    } else {
        // A home or work entry with no position becomes a placeholder whose remove button hides it
        // by id and type. A positionless favorite becomes an add item with no button.
        if (placeType.oneOf(PlaceType.HOME, PlaceType.WORK)) {
            SuggestionItemData.EmptyNamedPlaceItem(this@toSuggestionItemData,
                contextButton = SuggestionContextButton.RemoveButtonData(
                    event = SuggestionEvent.HideSuggestion(id, placeType)
                )
            )
        } else {
            SuggestionItemData.AddNamedPlaceItem(this@toSuggestionItemData)
        }
    }
}

/**
 * Edit is always the first action, Remove is added only if the place is deletable, and Add to home
 * is added only for home or work when pinning is supported. For example, a deletable work place
 * with pinning gives Edit, Remove, Add to home. Because toNamedPlace throws for any other type,
 * only home, work or favorite suggestions may be passed in.
 */
fun shortcutActions(
    place: PlaceSuggestion,
    isRequestPinShortcutSupported: Boolean
): ImmutableList<SuggestionContextButton.MenuButtonData.Action> {
    val actions = mutableListOf<SuggestionContextButton.MenuButtonData.Action>()

    val namedPlace = place.toNamedPlace()

    actions.add(
        SuggestionContextButton.MenuButtonData.Action(
            text = StringResource(R.string.shortcut_edit),
            event = SuggestionEvent.NamedPlaceEdit(place.id, namedPlace),
            testTag = TestTags.Shared.Suggestions.EDIT,
        )
    )
    if (place.deletable) {
        actions.add(
            SuggestionContextButton.MenuButtonData.Action(
                text = StringResource(R.string.shortcut_remove),
                event = SuggestionEvent.PlaceDelete(
                    id = place.id, type = place.placeType
                ),
                testTag = TestTags.Shared.Suggestions.DELETE,
            )
        )
    }
    if (listOf(NamedPlace.Type.HOME, NamedPlace.Type.WORK).contains(namedPlace.type)) {
        if (isRequestPinShortcutSupported) {
            actions.add(
                SuggestionContextButton.MenuButtonData.Action(
                    text = StringResource(R.string.shortcut_add_pinned),
                    event = SuggestionEvent.NamedPlaceAddToHome(place.id, namedPlace),
                    testTag = TestTags.Shared.Suggestions.ADD_TO_HOME,
                )
            )
        }
    }

    return actions.toImmutableList()
}

/**
 * Favorite maps to CUSTOM. Any type other than home, work or favorite throws
 * IllegalStateException.
 */
fun PlaceType.toNamedPlaceType(): NamedPlace.Type {
    return when (this) {
        PlaceType.HOME -> NamedPlace.Type.HOME
        PlaceType.WORK -> NamedPlace.Type.WORK
        PlaceType.FAVORITE -> NamedPlace.Type.CUSTOM
        else -> throw IllegalStateException()
    }
}

fun PlaceSuggestion.toNamedPlace(): NamedPlace {
    // The address is null when the suggestion has no position, so placeholders still convert.
    val address = position?.toLocationAndAddress()
    return when (placeType) {
        PlaceType.HOME -> NamedPlace.Home(address = address)
        PlaceType.WORK -> NamedPlace.Work(address = address)
        // Only the custom variant keeps the suggestion id. Home and work are built from the
        // address alone.
        PlaceType.FAVORITE -> NamedPlace.Custom(id = id, address = address)
        else -> throw IllegalStateException()
    }
}
