/*
 * Retrofit declarations for passenger registration, login and profile reads. Each method only
 * builds a Call, and the request is sent when that Call is executed or enqueued.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.entity.User;
import com.nornera.api.taxi.value.LoginInfo;
import com.nornera.api.taxi.value.PhoneLoginChallenge;
import com.nornera.api.taxi.value.ProfileStatus;
import com.nornera.api.taxi.value.UserRegister;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Bootstrap2Api {

  @POST("v2/passengers")
  Call<User> passengerNew(@Body UserRegister userRegister);

  @POST("v2/passengers/login")
  Call<PhoneLoginChallenge> passengerLogin(@Body LoginInfo loginInfo);

  /**
   * Retrofit URL-encodes userId and puts it into the path segment, the same way as for the profile
   * status call below.
   */
  @GET("v2/passengers/{user}")
  Call<User> getPassengerProfile(@Path("user") String userId);

  @GET("v2/passengers/{user}/profilestatus")
  Call<ProfileStatus> getPassengerProfileStatus(@Path("user") String userId);
}
