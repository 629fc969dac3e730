/*
 * Partial user update; every field is a reference type, so any of them may be left null.
 */
package com.nornera.api.taxi.value;

public class UserPatch {

    public String surName;

    public String firstName;

    public String prefLanguage;

    public String contactEmail;

    public Consents consents;
}
