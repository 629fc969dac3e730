package com.nornera.api.taxi;

/**
 * Statuses of user's cards
 */
public class CardStatusData {

    /**
     * Array, not a list; it stays null when no items were set.
     */
    public CardStatus[] items;
}
