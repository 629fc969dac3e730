package com.nornera.api.taxi.value;

/**
 * Feedback of haled application
 */
public class Feedback {
    /**
     * Text, email and application are plain Strings, and nothing here checks their content.
     */
    public String text;
    public String email;
    public String application;
}
