/*
 * Pairs a ride bill with a taxameter reading and a taxameter version string.
 */
package com.nornera.api.taxi.value;

public class RideSummary {

    public RideBill bill;
    public String taxameterVersion;
    public TaxameterInfo taxameter;
}
