/*
 * Holds the field name acceptsCreditCards as a string constant, matching the RideParams field
 * name.
 */
package com.nornera.api.taxi.value;

public class TaxiStateConstants {

    public static final String MISSING_FIELD_ACCEPTS_CREDIT_CARDS = "acceptsCreditCards";
}
