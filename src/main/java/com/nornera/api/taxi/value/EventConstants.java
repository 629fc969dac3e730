package com.nornera.api.taxi.value;

/**
 * This class contains constants for the {@link Event} types.
 * Each constant corresponds to a specific type of event.
 */
public class EventConstants {
    /**
     * Constant for the event type indicating that the app is starting.
     */
    public static final String APP_STARTING = "APP_STARTING";

    /**
     * Constant for the event type indicating that the app has started.
     */
    public static final String APP_STARTED = "APP_STARTED";

    /**
     * Constant for the event type indicating that an inquiry has been received.
     */
    public static final String INQUIRY_RECEIVED = "INQUIRY_RECEIVED";

    /**
     * Constant for the event type indicating that an inquiry has been displayed.
     */
    public static final String INQUIRY_DISPLAYED = "INQUIRY_DISPLAYED";

    /**
     * Constant for the event type indicating that an inquiry has been discarded.
     */
    public static final String INQUIRY_DISCARDED = "INQUIRY_DISCARDED";

    /**
     * Constant for the event type indicating that an offer has been received.
     */
    public static final String OFFER_RECEIVED = "OFFER_RECEIVED";

    /**
     * Constant for the event type indicating that an offer has been displayed.
     */
    public static final String OFFER_DISPLAYED = "OFFER_DISPLAYED";

    /**
     * Constant for the event type indicating that an offer accepted notice has been received.
     */
    public static final String OFFER_ACCEPTED_RECEIVED = "OFFER_ACCEPTED_RECEIVED";

    /**
     * Constant for the event type indicating that an order down notice has been received.
     */
    public static final String ORDER_DOWN_RECEIVED = "ORDER_DOWN_RECEIVED";

    /**
     * Constant for the event type indicating that a route finished notice has been received.
     */
    public static final String ROUTE_FINISHED_RECEIVED = "ROUTE_FINISHED_RECEIVED";
}
