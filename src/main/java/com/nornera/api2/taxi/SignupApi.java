/*
 * Declares Retrofit POST calls for phone-based signup and login. phoneLogin sends a
 * PhoneLoginOrRegisterUser and returns a UserLogin.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.ExternalAuth;
import com.nornera.api.taxi.value.PhoneLoginChallenge;
import com.nornera.api.taxi.value.PhoneLoginOrRegisterUser;
import com.nornera.api.taxi.value.SecuredPhoneNumber;
import com.nornera.api.taxi.value.UserLogin;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * verifyPhone and verify3rdParty both return a PhoneLoginChallenge. One takes a SecuredPhoneNumber
 * and the other an ExternalAuth body, and each body is serialized by the Retrofit converter.
 */
@SuppressWarnings("RedundantSuppression")
public interface SignupApi {
    
    /**
     * Register or Login with secured phone number
     */
    @POST("v2/signup/phonelogin")
    Call<UserLogin> phoneLogin(@Body PhoneLoginOrRegisterUser phoneLoginOrRegisterUser);
    
    /**
     * Request to verify external authentication
     */
    @POST("v2/signup/verify3rdparty")
    Call<PhoneLoginChallenge> verify3rdParty(@Body ExternalAuth externalAuth);
    
    /**
     * Request to verify phone number
     */
    @POST("v2/signup/verifyphone")
    Call<PhoneLoginChallenge> verifyPhone(@Body SecuredPhoneNumber securedPhoneNumber);
    
}
