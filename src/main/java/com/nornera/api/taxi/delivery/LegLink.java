package com.nornera.api.taxi.delivery;

/**
 * Link for a delivery leg
 */
public class LegLink {

    /**
     * title of the link
     */
    public String title;

    /**
     * url of the link
     */
    public String url;
}
