/*
 * Point of interest: id, labels, type text, position and an icon wrapped in PoiImage.
 */
package com.nornera.api.taxi.value;

public class Poi {
    /**
     * Holds only the icon image URL.
     */
    public static class PoiImage {
        public String url;
    }

    public String id;
    public String label;
    public String sublabel;
    public String type;
    /**
     * Optional POI icon
     */
    public PoiImage icon;
    public Position position;
}
