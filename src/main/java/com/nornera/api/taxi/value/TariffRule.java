/*
 * Holds only a local identifier string for a tariff rule.
 */
package com.nornera.api.taxi.value;

public class TariffRule {

    public String localId;
}
