package com.nornera.api.taxi.value;

/**
 * Structure used to authenticate with password.
 */
public class LoginInfo {
    public String username;
    /**
     * see {@link PhoneLoginOrRegisterUser#prefLanguage}
     */
    public String lang;
    /**
     * Secret checked under authService, kept as a plain String in this object.
     */
    public String secret;
    /**
     * Authentication service, default value is "PWD"
     */
    public String authService = "PWD";
}
