/*
 * Pairs a payer id with a free-form status string; the four constants are the named status values.
 */
package com.nornera.api.taxi;

/**
 * Statuses of user's cards
 */
public class CardStatus {
    public static final String VALID = "VALID";
    public static final String EXPIRED = "EXPIRED";
    public static final String NOT_AUTHORIZED = "NOT_AUTHORIZED";
    public static final String UNKNOWN = "UNKNOWN";
    public String payerId;
    public String status;
}
