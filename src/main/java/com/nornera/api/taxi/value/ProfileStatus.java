package com.nornera.api.taxi.value;

/**
 * Contains profile status information.
 */
public class ProfileStatus {
    /**
     * List of profile fields, that are required by the configuration, but missing in the profile.
     */
    public String[] missingFields;
}
