/*
 * Identity and access strings for a user, with a primitive anonymous flag that defaults to false.
 */
package com.nornera.api.taxi.value;

public class UserAuthInfo {

    public String email;

    public String identity;

    public String adminRestriction;

    public String business;

    public boolean anonymous;
}
