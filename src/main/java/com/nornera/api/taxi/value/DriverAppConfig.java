package com.nornera.api.taxi.value;

/**
 * Holder for the driver app settings. The statistics URL is null when it is not sent.
 */
public class DriverAppConfig {
    /**
     * URL of the driver's statistics web page.*/
    public String statisticsUrl;
}
