package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.Map;

/**
 * Represents information from passenger or driver used for tracking and analytical purposes.
 *
 */
public class Event {
    /**
     * record creation time in UTC.
     */
    public Date time;
    /**
     * user that fired event.
     */
    public String user;
    /**
     * ride that event relates to or fired within.
     */
    public String ride;
    /**
     * order that event relates to or fired within.
     */
    public String order;
    /**
     * Application that fired the event. It is null if the client did not set it.
     */
    public AppType appType;
    /**
     * server generated ID of driver search process (for passenger events)
     */
    public String driverSearchId;
    /**
     * type of the event.
     */
    public String type;
    /**
     * parameters of the event.
     */
    public Map<String, String> params;

    /**
     * There are only two sources, the driver app and the passenger app. The event type itself is a
     * free String, and EventConstants holds the known type values.
     */
    public enum AppType {
        /**
         * Driver application
         */
        DRV,
        /**
         * Passenger application
         */
        PAS
    }
}
