/*
 * Holds the list of favorite place items as one data value.
 */
package com.norbetra.api.model.value

data class FavoritePlaces(val history: List<FavoritePlaceItem>)
