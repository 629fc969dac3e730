package com.nornera.api.taxi.value;

/**
 * Structure that contains legal agreements text for user to accept or decline.
 */
public class LegalAgreements {
    /**
     * Full texts of the terms and privacy documents that the user accepts or declines.
     */
    public String terms;
    public String privacy;
}
