/*
 * Builds the ordered suggestion lists for choosing a pickup or destination address. Pickup and
 * destination requests both go through composeItems. It starts with PickFromMap, then appends
 * shortcuts, up to FAVOURITES_ITEM_COUNT favourite places and matching POIs (destination only). It
 * ends with either AddCustomShortcut for blank text or autocomplete addresses, and
 * removeDuplicates then drops later items that share an address. composeShortcutItems is a lighter
 * path without shortcuts, POIs or deduplication.
 */
package com.nornera.app.norbetra.passenger.order

import android.location.Location

import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.passenger.model.FavoritePlaces
import com.nornera.app.norbetra.passenger.order.models.AddCustomShortcut
import com.nornera.app.norbetra.passenger.order.models.Address
import com.nornera.app.norbetra.passenger.order.models.FavoritePlace
import com.nornera.app.norbetra.passenger.order.models.PickFromMap
import com.nornera.app.norbetra.passenger.order.models.PoiItem
import com.nornera.app.norbetra.passenger.order.models.ShortcutItem
import com.nornera.app.norbetra.passenger.order.models.SuggestionItem
import com.nornera.app.norbetra.passenger.order.models.toLocationAndAddress
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.utils.filterBySearchText

import javax.inject.Inject

class SuggestionsComposer @Inject constructor(
    private val shortcutClient: ShortcutClient,
    private val favoritePlaces: FavoritePlaces,
    private val regionInfoClient: RegionInfoClient,
    private val locationProvider: LocationProvider,
    private val useCase: SuggestPlacesForAutocompleteUseCase
) {

    /**
     * Pickup passes no POI list, so both POI steps in composeItems add nothing.
     */
    suspend fun composePickupItems(
        searchText: String?
    ): List<SuggestionItem> = composeItems(
        searchText,
        AddressType.PICKUP,
        locationProvider.getLastLocation(),
        null
    )

    /**
     * Autocomplete is biased around the pickup point when one is given, else the last known
     * location; a null region info or null pois list yields no POI items.
     */
    suspend fun composeDestinationItems(
        searchText: String?,
        pickupLocation: Location?
    ): List<SuggestionItem> = composeItems(
        searchText,
        AddressType.DESTINATION,
        pickupLocation ?: locationProvider.getLastLocation(),
        regionInfoClient.getRegionInfo()?.pois?.map(::PoiItem)
    )

    /**
     * Blank or null text shows the map option plus favourites; other text shows the map option
     * plus autocomplete addresses.
     */
    suspend fun composeShortcutItems(
        searchText: String?,
        addressType: AddressType
    ): List<SuggestionItem> = if (searchText.isNullOrBlank()) {
        composeEmptyShortcutItems(addressType)
    } else {
        searchShortcutItems(searchText)
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun composeItems(
        searchText: String?,
        addressType: AddressType,
        location: Location?,
        additionalItems: List<PoiItem>?
    ): List<SuggestionItem> =
        mutableListOf<SuggestionItem>(PickFromMap).apply {

            addAll(
                shortcutClient.searchShortcuts(searchText).map { ShortcutItem(it) }
            )

            addAll(
                favoritePlaces.searchFavoritePlaces(
                    searchText = searchText,
                    addressType = addressType,
                    maxItems = FAVOURITES_ITEM_COUNT
                ).map { FavoritePlace(it) }
            )

            // POIs are filtered once by label and once by sublabel, so a POI matching both is
            // added twice; removeDuplicates keeps only the first copy because both share one
            // address.
            additionalItems?.filterBySearchText(searchText) { it.poi.label }?.let { addAll(it) }

            additionalItems?.filterBySearchText(searchText) { it.poi.sublabel }?.let { addAll(it) }

            // Blank or null text skips the autocomplete call and offers AddCustomShortcut instead.
            if (searchText.isNullOrBlank()) {
                add(AddCustomShortcut)
            } else {
                // A null result from the use case adds no addresses.
                useCase(searchText, location)?.forEach { address ->
                    add(Address(address))
                }
            }
        }.let { removeDuplicates(it) }

    /**
     * Sends an empty search text and keeps the same favourites cap as composeItems.
     */
    private fun composeEmptyShortcutItems(addressType: AddressType) =
        mutableListOf<SuggestionItem>(PickFromMap).apply {
            addAll(
                favoritePlaces.searchFavoritePlaces(
                    searchText = "",
                    addressType = addressType,
                    maxItems = FAVOURITES_ITEM_COUNT
                ).map { FavoritePlace(it) }
            )
        }

    private suspend fun searchShortcutItems(searchText: String) =
        mutableListOf<SuggestionItem>(PickFromMap).apply {
            // Always biased by the last known location, since this path receives no pickup point.
            useCase(searchText, locationProvider.getLastLocation())?.forEach { address ->
                add(Address(address))
            }
        }

    // Keeps only the first item for each address; items without an address are keyed by themselves.
    @Suppress("CyclomaticComplexMethod")
    private fun removeDuplicates(items: List<SuggestionItem>): List<SuggestionItem> = HashSet<Any?>()
        .run {
            // The HashSet receiver records keys already seen; its add returns false for a repeat,
            // so the first occurrence in list order wins. For example, a favourite and a later
            // autocomplete Address with the same address keep only the favourite.
            buildList {
                for (item in items) {
                    // Shortcuts whose toLocationAndAddress() is null are keyed by themselves.
                    // PickFromMap and AddCustomShortcut are keyed
                    // by themselves and appear at most once.
                    when (item) {
                        is ShortcutItem -> item.toLocationAndAddress()?.address ?: item
                        is Address -> item.toLocationAndAddress().address
                        is FavoritePlace -> item.toLocationAndAddress().address
                        is PoiItem -> item.toLocationAndAddress().address
                        is PickFromMap,
                        AddCustomShortcut -> item
                    }.let { key ->
                        if (this@run.add(key)) {
                            add(item)
                        }
                    }
                }
            }
        }
}
