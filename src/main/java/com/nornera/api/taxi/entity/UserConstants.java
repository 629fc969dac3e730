/*
 * String constants equal to the names of four User fields: contactEmail, phoneNumber, firstName,
 * consents.
 */
package com.nornera.api.taxi.entity;

public class UserConstants {
    public static final String FIELD_CONTACT_EMAIL = "contactEmail";
    public static final String FIELD_PHONE_NUMBER = "phoneNumber";
    public static final String FIELD_FIRST_NAME = "firstName";
    public static final String FIELD_CONSENTS = "consents";
}
