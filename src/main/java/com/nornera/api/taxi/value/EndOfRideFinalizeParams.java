package com.nornera.api.taxi.value;

/**
 * Final composition of parameters required for ride financial close.
 *
 * @noinspection All
 */
public class EndOfRideFinalizeParams {
    /**
     * Passenger's rating for the driver.
     */
    public int passengerRating;

    /**
     * Optional. Price value displayed on the driver's taximeter, obtained manually by the driver.
     * Can be nil.
     */
    public Money taxameterPrice;

    /**
     * Optional. invoice number
     */
    public String invoiceNumber;
}
