/*
 * Ride preferences as boxed Booleans, so null stays distinct from false.
 */
package com.nornera.api.taxi.value;

public class RideParams {

    public Boolean acceptsCreditCards ;

    public Boolean premiumCar ;
}
