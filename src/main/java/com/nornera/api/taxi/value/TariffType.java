/*
 * Tariff kinds; TaxiServiceStatus lists the ones it makes available.
 */
package com.nornera.api.taxi.value;

public enum TariffType {
    STANDARD,
    MINIMAL_PRICE,
    UNPAID_DISTANCE,
    FLAT,
    DISTANCE_TIME
}
