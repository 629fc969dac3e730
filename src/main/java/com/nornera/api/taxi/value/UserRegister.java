/*
 * Pairs login credentials with the User entity to register.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.User;

public class UserRegister {

    public LoginInfo credentials;

    public User user;
}
