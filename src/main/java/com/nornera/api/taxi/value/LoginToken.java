package com.nornera.api.taxi.value;

/**
 * Authentication result token.
 * <pre>
 *     This value structure represents Authentication result. Every call that requires authentication should include accessToken
 *     in Authorization header of the request. Header in the form of:
 *     Authorization: accessToken
 */
public class LoginToken {
    /**
     * Identifier of the user this token was issued for.
     */
    public String userId;
    public String accessToken;
}
