package com.nornera.api.taxi.value;

/**
 * Contains data that indicate if entered projectCode is valid or invalid
 */
public class ProjectCodeValidationResult {
    /**
     * Primitive, so it is false unless set.
     */
    public boolean isValid;
}
