/*
 * Single-field wrapper that carries the last driver phone number as a string.
 */
package com.nornera.api.taxi.value;

public class LastDriverPhoneNumber {
    public String lastDriverPhoneNumber;
}
