package com.nornera.api.taxi.value;

/**
 * Carries only the credit-card flag of RideParams; null stays distinct from false.
 */
public class TaxiRideParams {

    /**
     * See {@link RideParams}.
     */
    public Boolean acceptsCreditCards;
}
