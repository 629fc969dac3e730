package com.nornera.api2.taxi;

import com.nornera.api.taxi.entity.HalEnvelope;
import com.nornera.api.taxi.entity.User;
import com.nornera.api.taxi.ride.RideType;
import com.nornera.api.taxi.value.BanInfo;
import com.nornera.api.taxi.value.BankAccount;
import com.nornera.api.taxi.value.Car;
import com.nornera.api.taxi.value.CityInfo;
import com.nornera.api.taxi.value.CollectOnDeliveryAvailability;
import com.nornera.api.taxi.value.CollectOnDeliveryAvailabilityInfo;
import com.nornera.api.taxi.value.CreditCardDetail;
import com.nornera.api.taxi.value.DriverRegister;
import com.nornera.api.taxi.value.ImageRef;
import com.nornera.api.taxi.value.LegalAgreements;
import com.nornera.api.taxi.value.LoginInfo;
import com.nornera.api.taxi.value.LoginToken;
import com.nornera.api.taxi.value.NamedPlace;
import com.nornera.api.taxi.value.NamedPlaces;
import com.nornera.api.taxi.value.Payer;
import com.nornera.api.taxi.value.RideHistory;
import com.nornera.api.taxi.value.Tariff;
import com.nornera.api.taxi.value.TaxiRideParams;
import com.nornera.api.taxi.value.TaxiServiceStatus;
import com.nornera.api.taxi.value.UserAuthInfo;
import com.nornera.api.taxi.value.UserPatch;
import com.nornera.api.taxi.value.UserRegister;
import com.nornera.api.taxi.value2.UserDriverPatch;

import java.util.List;

import kotlin.Unit;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("RedundantSuppression")
public interface UserManagementApi {
    
    /**
     * Accept user legal agreement
     *
     * @param user            Path:user
     *                        User public id.
     * @param legalAgreements Body:legalAgreements
     *                        The user agreements.
     */
    @POST("v2/users/{user}/acceptAgreements")
    Call<Unit> acceptLegalAgreement(@Path("user") String user, @Body LegalAgreements legalAgreements);
    
    /**
     * Activate a Payer for the User
     *
     * @param user  Path:user
     *              User public id
     * @param payer Body:payer
     *              The Payer DTO to activate
     */
    @POST("v2/users/{user}/payers")
    Call<Payer> activatePayer(@Path("user") String user, @Body Payer payer);
    
    /**
     * Add new Security Role
     *
     * @param user   Path:user
     *               User public id
     * @param role   Path:role
     *               Security role to add
     */
    @POST("v2/users/{user}/roles/{role}")
    Call<Unit> addSecurityRole(@Path("user") String user, @Path("role") String role);
    
    /**
     * Query information about current authenticated user
     */
    @POST("v2/auth/me")
    Call<UserAuthInfo> authenticate();
    
    /**
     * Check for Security Role
     *
     * @param role Query:role
     *             User Security Role
     */
    @GET("v2/auth/checkrole")
    Call<Unit> checkRole(@Query("role") String role);
    
    /**
     * Clear user Taxinet Group Id
     *
     * @param user Path:user
     *             User public id
     */
    @POST("v2/users/{user}/cleartaxinetgroup")
    Call<Unit> clearUserTaxinetGroup(@Path("user") String user);
    
    /**
     * Set Passenger CorporateOk as true
     *
     * @param user Path:user
     *             User public id
     */
    @POST("v2/passengers/{user}/corporateOk")
    Call<Unit> corporateOk(@Path("user") String user);
    
    /**
     * Creates or updates a tariff
     *
     * @param user   Path:user
     *               User public id
     * @param tariff Body:tariff
     *               the tariff to persist
     */
    @POST("v2/drivers/{user}/tariffs")
    Call<HalEnvelope<Tariff>> createOrUpdateTariff(@Path("user") String user, @Body Tariff tariff);
    
    /**
     * Register a new User without Phone Authentication
     *
     * @param userRegister Body:userRegister
     *                     User to be created
     */
    @POST("v2/users/register")
    Call<User> createUser(@Body UserRegister userRegister);
    
    /**
     * Deactivate a Payer for the User
     *
     * @param user  Path:user
     *              User public id
     * @param payer Path:payer
     *              The Payer id
     */
    @DELETE("v2/users/{user}/payers/{payer}")
    Call<Payer> deactivatePayer(@Path("user") String user, @Path("payer") String payer);
    
    /**
     * Search for user
     *
     * @param f    Query:f
     *             Where to search
     * @param un   Query:un
     *             Search keyword
     */
    @GET("v2/users/q")
    Call<User> findUser(@Query("f") String f, @Query("un") String un);
    
    /**
     * Get User Bank Account
     *
     * @param user User Public ID
     */
    @GET("v2/users/{user}/bankaccount")
    Call<BankAccount> getBankAccount(@Path("user") String user);
    
    /**
     * Query driver car
     *
     * @param user Path:user
     *             User public id
     */
    @GET("v2/drivers/{user}/car")
    Call<HalEnvelope<Car>> getCar(@Path("user") String user);
    
    /**
     * Return driver ride history
     *
     * @param user   Path:user
     *               User public id
     * @param offset Query:offset
     *               Offset in results set
     * @param limit  Query:limit
     *               Limit for result set
     * @param type   Query:type
     *               Ride type
     */
    @GET("v2/drivers/{user}/rideHistory")
    Call<RideHistory> getDriverRideHistory(@Path("user") String user, @Query("offset") int offset, @Query("limit") int limit, @Query("type") RideType type);
    
    /**
     * Query passengers named places
     *
     * @param user Path:user
     *             User public id
     */
    @GET("v2/passengers/{user}/namedPlaces")
    Call<NamedPlaces> getNamedPlaces(@Path("user") String user);
    
    /**
     * Return passenger ride history
     *
     * @param user   Path:user
     *               User public id
     * @param offset Query:offset
     *               Offset in results set
     * @param limit  Query:limit
     *               Limit for result set
     */
    @GET("v2/passengers/{user}/rideHistory")
    Call<RideHistory> getPassengersRideHistory(@Path("user") String user, @Query("offset") int offset, @Query("limit") int limit);
    
    /**
     * Query pay with credit card details
     *
     * @param user Path:user
     *             User public id
     */
    @GET("v2/users/{user}/paywithcc")
    Call<CreditCardDetail> getPayWithCC(@Path("user") String user);
    
    /**
     * List available Payers for the User
     *
     * @param user User public id
     */
    @GET("v2/users/{user}/payers")
    Call<List<Payer>> getPayers(@Path("user") String user);
    
    /**
     * Query information about a user
     *
     * @param user Path:user
     *             User public id
     */
    @GET("v2/users/{user}")
    Call<User> getUser(@Path("user") String user);
    
    /**
     * List actual user bans
     *
     * @param user Path:user
     *             User Public ID
     * @return BanInfo[]
     * Body A list of BanInfo objects
     */
    @GET("v2/users/{user}/bans")
    Call<BanInfo[]> listBans(@Path("user") String user);
    
    /**
     * Login as an existing a user
     *
     * @param loginInfo Body:loginInfo
     *                  The login credentials
     */
    @POST("v2/auth/login")
    Call<LoginToken> login(@Body LoginInfo loginInfo);
    
    /**
     * Get all driver missing legal agreements
     *
     * @param user Path:user
     *             User public id
     */
    @GET("v2/drivers/{user}/missingAgreements")
    Call<LegalAgreements> missingDriverLegals(@Path("user") String user);
    
    /**
     * Get all passenger missing legal agreements
     *
     * @param user Path:user
     *             User public id
     */
    @GET("v2/passengers/{user}/missingAgreements")
    Call<LegalAgreements> missingPassengerLegals(@Path("user") String user);
    
    /**
     * Modify user profile
     *
     * @param user      Path:user
     *                  User public id
     * @param userPatch Body:userPatch
     *                  The modifiable User fields
     */
    @POST("v2/passengers/{user}/partial")
    Call<User> patchUser(@Path("user") String user, @Body UserPatch userPatch);
    
    /**
     * Enable pay with credit card for user
     *
     * @param user Path:user
     *             User public id
     */
    @PUT("v2/users/{user}/paywithcc")
    Call<CreditCardDetail> payWithCC(@Path("user") String user);
    
    /**
     * Create a user ban
     *
     * @param user    Path:user
     *                User Public ID
     * @param banKey  Path:banKey
     *                Ban identifier
     * @param banInfo Body:banInfo
     *                A BanInfo object
     */
    @PUT("v2/users/{user}/bans/{banKey}")
    Call<Unit> postBan(@Path("user") String user, @Path("banKey") String banKey, @Body BanInfo banInfo);
    
    /**
     * Creates a driver
     *
     * @param driverRegister Body:driverRegister
     *                       The driver profile.
     */
    @POST("v2/drivers/register")
    Call<TaxiServiceStatus> registerDriver(@Body DriverRegister driverRegister);
    
    /**
     * Remove a ban
     *
     * @param user   Path:user
     *               User Public ID
     * @param banKey Path:banKey
     *               Ban identifier
     */
    @DELETE("v2/users/{user}/bans/{banKey}")
    Call<Unit> removeBan(@Path("user") String user, @Path("banKey") String banKey);
    
    /**
     * Remove user PayWithCC by Public Id
     *
     * @param user User public id
     */
    @DELETE("v2/users/{user}/paywithcc")
    Call<Unit> removeCC(@Path("user") String user);
    
    /**
     * Remove user credit card
     *
     * @param user  Path:user
     *              User public id
     * @param payer Path:payer
     *              The Payer id
     */
    @DELETE("v2/users/{user}/payers/{payer}/creditcard")
    Call<CreditCardDetail> removeCreditCard(@Path("user") String user, @Path("payer") String payer);
    
    /**
     * Remove named place
     *
     * @param user Path:user
     *             User public id
     * @param id   Path:id
     *             Named place id
     */
    @DELETE("v2/passengers/{user}/namedPlaces/{id}")
    Call<Unit> removeNamedPlace(@Path("user") String user, @Path("id") String id);
    
    /**
     * Deletes a tariff
     *
     * @param user     Path:user
     *                 User public id
     * @param tariffId Path:tariffId
     *                 The tariff id
     */
    @DELETE("v2/drivers/{user}/tariffs/{tariffId}")
    Call<HalEnvelope<Tariff>> removeTariff(@Path("user") String user, @Path("tariffId") String tariffId);
    
    /**
     * Send new password email
     *
     * @param username Field:username
     */
    @POST("v2/auth/sendForgottenPasswordEmail")
    @FormUrlEncoded
    Call<Unit> sendForgottenPasswordEmail(
            @Field("username") String username
    );

    /**
     * Set User Bank Account
     */
    @PUT("v2/users/{user}/bankaccount")
    Call<Unit> setBankAccount(@Path("user") String user, @Body BankAccount bankAccount);
    
    /**
     * Set driver car
     *
     * @param user Path:user
     *             User public id
     * @param car  Body:car
     *             Car user is currently using
     */
    @PUT("v2/drivers/{user}/car")
    Call<HalEnvelope<Car>> setCar(@Path("user") String user, @Body Car car);
    
    /**
     * Set CollectOnDelivery Availability for driver
     *
     * @param user                      Path:user
     *                                  User public id
     * @param collectOnDeliveryBalance  Body
     *                                  Collect On Delivery availability object
     */
    @PUT("v2/drivers/{user}/collectOnDelivery")
    Call<CollectOnDeliveryAvailabilityInfo> setCollectOnDelivery(@Path("user") String user, @Body CollectOnDeliveryAvailability collectOnDeliveryBalance);
    
    /**
     * Set contact email address
     *
     * @param user      User public id
     * @param emailBody The contact email address
     */
    @PUT("v2/users/{user}/contactemail")
    @FormUrlEncoded
    Call<Unit> setContactEmail(@Path("user") String user, @Field("email") String emailBody);
    
    /**
     * Set Payment Type on Payer entity
     *
     * @param user        User public id
     * @param paymentType The new payment type
     * @param payerId     The id of payer that needs to be updated
     * @return The updated Payer Entity
     */
    @POST("v2/users/{user}/payers/{payer}/setPaymentType")
    @FormUrlEncoded
    Call<Payer> setPaymentType(
            @Path("user") String user,
            @Path("payer") String payerId,
            @Field("paymentType") String paymentType
    );
    
    /**
     * Updates user taxi ride parameters
     *
     * @param user           Path:user
     *                       User public id
     * @param taxiRideParams Body:taxiRideParams
     */
    @POST("v2/drivers/{user}/services")
    Call<HalEnvelope<TaxiRideParams>> setServices(@Path("user") String user, @Body TaxiRideParams taxiRideParams);
    
    /**
     * Set user Taxinet Group Id
     *
     * @param user  Path:user
     *              User public id
     * @param group User Taxinet Group Id
     */
    @POST("v2/users/{user}/taxinetgroup")
    @FormUrlEncoded
    Call<Unit> setUserTaxinetGroup(@Path("user") String user, @Field("group") String group);
    
    /**
     * Set driver working city
     *
     * @param user     Path:user
     *                 User public id
     * @param cityInfo Body:cityInfo
     *                 the city information that driver has selected as working city
     */
    @POST("v2/drivers/{user}/workingcity")
    Call<TaxiServiceStatus> setWorkingCity(@Path("user") String user, @Body CityInfo cityInfo);
    
    /**
     * Add new named place
     *
     * @param user       Path:user
     *                   User public id
     * @param namedPlace Body:namedPlace
     *                   Named place object
     */
    @POST("v2/passengers/{user}/namedPlaces")
    Call<NamedPlace> storeNamedPlace(@Path("user") String user, @Body NamedPlace namedPlace);
    
    /**
     * Set named places options
     *
     * @param user    Path:user
     *                User public id
     * @param options Body:options
     *                Options object
     */
    @POST("v2/passengers/{user}/namedPlaces/options")
    Call<Unit> storeNamedPlacesOptions(@Path("user") String user, @Body NamedPlaces.Options options);
    
    /**
     * Partially updates a Drivers profile
     *
     * @param user            Path:user
     *                        User public id
     * @param userDriverPatch Body:userDriverPatch
     *                        The driver profile changes
     */
    @POST("v2/drivers/{user}/partialv2")
    Call<HalEnvelope<User>> updateDriverProfile(@Path("user") String user, @Body UserDriverPatch userDriverPatch);
    
    /**
     * Enable/Disable or update a Payer for the User
     *
     * @param user  Path:user
     *              User public id
     * @param payer Path:payer
     *              The Payer id
     * @param body  Body:body
     *              The Payer body
     */
    @POST("v2/users/{user}/payers/{payer}")
    Call<Payer> updatePayer(@Path("user") String user, @Path("payer") String payer, @Body Payer body);
    
    /**
     * Update user profile
     *
     * @param user        Path:user
     *                    User public id
     * @param updatedUser Body
     *                    The modified User
     */
    @POST("v2/users/{user}/update")
    Call<User> updateUser(@Path("user") String user, @Body User updatedUser);
    
    /**
     * Upload user photo
     *
     * @param file Part:file
     *             User profile photo
     * @param user Part:user
     *             The user id
     * @param tag  Part:tag
     *             Tag to be associated with this image
     */
    @Multipart
    @POST("v2/userimages")
    Call<ImageRef> uploadImage(@Part("file") RequestBody file, @Part("user") RequestBody user, @Part("tag") RequestBody tag);
    
}
