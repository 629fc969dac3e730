package com.nornera.api.taxi.value;

/**
 * Describes order's taxis summary.
 */
public class OrderTaxiCounts {
    /**
     * - Number of taxis that received at least one inquiry about the offer.
     */
    public int broadcast;
    /**
     * - Number of taxis that answered the inquiry and in some
     way rejected the order.
     */
    public int declined;
    /**
     * - Number of taxis that received the inquiry.
     */
    public int inquiryAck;
}
