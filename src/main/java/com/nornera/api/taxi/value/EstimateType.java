package com.nornera.api.taxi.value;

/**
 * An ESTIMATED price is replaced by the final taxameter-filed price, while a FIXED price is set up
 * front.
 */
public enum EstimateType {
    /**
     * estimated price - final taxameter-filed price.
     */
    ESTIMATED,
    /**
     * fixed price
     */
    FIXED
}
