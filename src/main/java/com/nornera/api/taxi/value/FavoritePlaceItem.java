/*
 * Plain record of one remembered place with its location, destination strings and two integer
 * relevance values.
 */
package com.nornera.api.taxi.value;

public class FavoritePlaceItem {
    public String localId;
    public Position location;
    public String[] destinations;
    public int relevanceA;
    public int relevanceB;
}
