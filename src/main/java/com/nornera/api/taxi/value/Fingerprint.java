package com.nornera.api.taxi.value;

/**
 * Unique data used to identify same user over different applications.
 */
public class Fingerprint {
    /**
     * Name of the kind. (DRVLogin, PASLogin, Card..)
     */
    public String kind;
    /**
     * Unique value of the fingerprint
     */
    public String unique;
}
