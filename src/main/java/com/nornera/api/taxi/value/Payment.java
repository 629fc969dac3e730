/*
 * Payment record with amount, card type, image URL and a state that is one of three processing
 * values.
 */
package com.nornera.api.taxi.value;

public class Payment {
    public enum State {
        IN_PROCESS,
        SUCCESS,
        FAILURE
    }

    public Money amount;
    public String cardType;
    public String imageUrl;
    public State state;
}
