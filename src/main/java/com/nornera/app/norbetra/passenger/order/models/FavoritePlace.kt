/*
 * Suggestion entry holding one FavoritePlaceItem, with data-class equality and copying.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.nornera.api.taxi.value.FavoritePlaceItem

data class FavoritePlace(val favoritePlace: FavoritePlaceItem) : SuggestionItem()
