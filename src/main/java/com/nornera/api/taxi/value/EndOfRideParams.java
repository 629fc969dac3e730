package com.nornera.api.taxi.value;

/**
 * Collection of ride's final parameters such as price and taxameter data
 *
 * @noinspection All
 */
public class EndOfRideParams {

    /**
     * Price of the ride.
     */
    public Money ridePrice;
    /**
     * The version is kept as text next to the taxameter data. Nothing here parses it.
     */
    public String taxameterVersion;
    public TaxameterInfo taxameter;
}
