package com.nornera.api.taxi.value;

/**
 * Wrapper for the push ID used to reach the driver's app.
 */
public class PushInfo {
    /**
     * Full push ID to send push to driver's app.
     */
    public String pushId;
}
