/*
 * Pairs a phone number string with a language string.
 */
package com.nornera.api.taxi.value;

public class SecuredPhoneNumber {

    public String phoneNumber;

    public String lang;
}
