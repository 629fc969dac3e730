/*
 * Login result: an existing flag, an access token, the User entity and the passenger state.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.User;

public class UserLogin {

    public boolean existing;
    public String accessToken;

    public User user;
    public PassengerState passengerState;
}
