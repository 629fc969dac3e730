/*
 * Wraps a history list of favorite place items and has no logic of its own.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class FavoritePlaces {
    public List<FavoritePlaceItem> history;
}
