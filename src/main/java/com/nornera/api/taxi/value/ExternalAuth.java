package com.nornera.api.taxi.value;

public class ExternalAuth {
    /**
     * values of auth service when external service is used to authenticate user.
     */
    public static final String GOOGLE_PLUS = "GPLUS";
    public static final String FACEBOOK = "FB";
    public static final String APPLE = "APPLE";

    /**
     * Holds one of the codes above. These are Strings, so compare them with equals.
     */
    public String authService;
    /**
     * unique identifier of external service
     */
    public String externalId;
}
