/*
 * Marks which side of a delivery applies: sender or recipient.
 */
package com.nornera.api.taxi.ride;

public enum PasDeliveryType {
    SENDER, RECIPIENT;
}
