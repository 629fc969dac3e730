/*
 * Declares the Retrofit endpoints for users, passengers and drivers, and Retrofit generates the
 * implementation. Each method only builds a Call, which sends nothing until execute or enqueue
 * runs it. @Path arguments are URL-encoded and put into the path, and @Query arguments are
 * appended to the URL. @Body objects pass through the converter set on the Retrofit instance,
 * @Field pairs are form-encoded, and the multipart upload sends each RequestBody as a named part.
 * Every path starts with a slash, so it resolves against the host of the base URL and drops any
 * path the base URL has. Calls typed Unit give the caller no payload, so success or failure shows
 * only in the response status.
 */
package com.norbetra.api.client

import com.norbetra.api.model.entity.HalEnvelope
import com.norbetra.api.model.entity.User
import com.norbetra.api.model.ride.RideType
import com.norbetra.api.model.value.BanInfo
import com.norbetra.api.model.value.BankAccount
import com.norbetra.api.model.value.Car
import com.norbetra.api.model.value.CityInfo
import com.norbetra.api.model.value.CollectOnDeliveryAvailability
import com.norbetra.api.model.value.CollectOnDeliveryAvailabilityInfo
import com.norbetra.api.model.value.CreditCardDetail
import com.norbetra.api.model.value.DriverRegister
import com.norbetra.api.model.value.ImageRef
import com.norbetra.api.model.value.LegalAgreements
import com.norbetra.api.model.value.LoginInfo
import com.norbetra.api.model.value.LoginToken
import com.norbetra.api.model.value.NamedPlace
import com.norbetra.api.model.value.NamedPlaces
import com.norbetra.api.model.value.Payer
import com.norbetra.api.model.value.RideHistory
import com.norbetra.api.model.value.Tariff
import com.norbetra.api.model.value.TaxiRideParams
import com.norbetra.api.model.value.TaxiServiceStatus
import com.norbetra.api.model.value.UserAuthInfo
import com.norbetra.api.model.value.UserPatch
import com.norbetra.api.model.value.UserRegister
import com.norbetra.api.model.value2.UserDriverPatch

import kotlin.Unit

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserManagementApi {

    /**
     * Both query values are non-null Strings, so every request carries both f and un.
     */
    @GET("/v2/users/q")
    fun findUser(
        @Query("f") field: String,
        @Query("un") userName: String
    ): Call<User>

    @GET("/v2/users/{user}")
    fun getUser(
        @Path("user") user: String
    ): Call<User>

    /**
     * The UserPatch is posted under the passengers path, not the users path, and the call returns
     * a whole User.
     */
    @POST("/v2/passengers/{user}/partial")
    fun patchUser(
        @Path("user") user: String,
        @Body body: UserPatch
    ): Call<User>

    @POST("/v2/users/register")
    fun createUser(@Body body: UserRegister): Call<User>

    /**
     * Form-encoded PUT: the address goes in the body as an email field, not as JSON.
     */
    @FormUrlEncoded
    @PUT("/v2/users/{user}/contactemail")
    fun setContactEmail(
        @Path("user") user: String,
        @Field("email") email: String
    ): Call<Unit>

    /**
     * The annotation order differs from setContactEmail but has no effect, and the group is sent
     * as a form field named group.
     */
    @POST("/v2/users/{user}/taxinetgroup")
    @FormUrlEncoded
    fun setUserTaxinetGroup(@Path("user") userId: String,
                            @Field("group") taxinetGroup: String): Call<Unit>

    /**
     * POST with no body; the user id in the path is the only input.
     */
    @POST("/v2/users/{user}/cleartaxinetgroup")
    fun clearUserTaxinetGroup(@Path("user") userId: String): Call<Unit>

    /**
     * The role is a path segment, so any characters in it that are not allowed in a path are
     * URL-encoded.
     */
    @POST("/v2/users/{user}/roles/{role}")
    fun addSecurityRole(@Path("user") userId: String,
                        @Path("role") role: String): Call<Unit>

    @POST("/v2/passengers/{user}/corporateOk")
    fun corporateOk(@Path("user") userId: String): Call<Unit>

    /**
     * Returns the same LegalAgreements type as missingDriverLegals, but under the passengers path.
     */
    @GET("/v2/passengers/{user}/missingAgreements")
    fun missingPassengerLegals(@Path("user") userId: String): Call<LegalAgreements>

    @GET("/v2/drivers/{user}/missingAgreements")
    fun missingDriverLegals(@Path("user") userId: String): Call<LegalAgreements>

    /**
     * Takes the LegalAgreements type that both missing-agreement calls return, so a fetched value
     * can be posted back unchanged as the body.
     */
    @POST("/v2/users/{user}/acceptAgreements")
    fun acceptLegalAgreement(@Path("user") userId: String, @Body body: LegalAgreements): Call<Unit>

    @POST("/v2/auth/login")
    fun login(@Body loginInfo: LoginInfo): Call<LoginToken>

    /**
     * Has no parameters, so the request carries no body, path or query values of its own.
     */
    @POST("/v2/auth/me")
    fun authenticate(): Call<UserAuthInfo>

    // section - car
    @GET("/v2/drivers/{user}/car")
    fun getCar(@Path("user") userId: String): Call<HalEnvelope<Car>>

    /**
     * The body is a bare Car, but the response wraps the stored Car in a HalEnvelope, like getCar.
     */
    @PUT("/v2/drivers/{user}/car")
    fun setCar(@Path("user") userId: String, @Body car: Car): Call<HalEnvelope<Car>>
    // section end

    // section - ride history
    @GET("/v2/drivers/{user}/rideHistory")
    fun getDriverRideHistory(@Path("user") userId: String,
                             @Query("offset") offset: Int,
                             @Query("limit") limit: Int,
                             @Query("type") type: RideType): Call<RideHistory>

    /**
     * offset and limit are appended in order, so offset 20 and limit 10 give
     * "?offset=20&limit=10". Unlike the driver version, this call has no type filter.
     */
    @GET("/v2/passengers/{user}/rideHistory")
    fun getPassengersRideHistory(@Path("user") userId: String,
                                 @Query("offset") offset: Int,
                                 @Query("limit") limit: Int): Call<RideHistory>
    // section end

    // section - login booking
    @PUT("/v2/users/{user}/paywithcc")
    fun payWithCC(@Path("user") user: String): Call<CreditCardDetail>

    /**
     * Uses the same paywithcc path as payWithCC and getPayWithCC, and only the HTTP method tells
     * the three apart.
     */
    @DELETE("/v2/users/{user}/paywithcc")
    fun removeCC(@Path("user") user: String): Call<Unit>

    @GET("/v2/users/{user}/paywithcc")
    fun getPayWithCC(@Path("user") user: String): Call<CreditCardDetail>

    /**
     * The converter must turn the response into a List of Payer, not a single object.
     */
    @GET("/v2/users/{user}/payers")
    fun getPayers(@Path("user") user: String): Call<List<Payer>>

    /**
     * Posts to the payers collection without an id, while updatePayer posts to a single payer's
     * path.
     */
    @POST("/v2/users/{user}/payers")
    fun activatePayer(@Path("user") user: String, @Body payer: Payer): Call<Payer>

    /**
     * A DELETE that still returns a Payer body, unlike most removals here, which return Unit.
     */
    @DELETE("/v2/users/{user}/payers/{payer}")
    fun deactivatePayer(@Path("user") user: String, @Path("payer") payerId: String): Call<Payer>

    @POST("/v2/users/{user}/payers/{payer}")
    fun updatePayer(@Path("user") user: String, @Path("payer") payerId: String, @Body payer: Payer): Call<Payer>

    /**
     * Removing a payer's card returns a CreditCardDetail rather than Unit.
     */
    @DELETE("/v2/users/{user}/payers/{payer}/creditcard")
    fun removeCreditCard(@Path("user") user: String, @Path("payer") payerId: String): Call<CreditCardDetail>

    /**
     * The payment type is sent as a plain form String, so the client does not check its value.
     */
    @FormUrlEncoded
    @POST("/v2/users/{user}/payers/{payer}/setPaymentType")
    fun setPaymentType(@Path("user") user: String,
                       @Path("payer") payerId: String,
                       @Field("paymentType") paymentType: String): Call<Payer>
    // section end

    // section - tariff
    @POST("/v2/drivers/{user}/tariffs")
    fun createOrUpdateTariff(@Path("user") user: String, @Body body: Tariff): Call<HalEnvelope<Tariff>>

    /**
     * Tariffs are written by one POST to the collection that covers create and update, and deleted
     * by id. Both return the tariff wrapped in a HalEnvelope.
     */
    @DELETE("/v2/drivers/{user}/tariffs/{tariffId}")
    fun removeTariff(@Path("user") user: String, @Path("tariffId") tariffId: String): Call<HalEnvelope<Tariff>>
    // section end

    // section - ban

    @PUT("/v2/users/{user}/bans/{banKey}")
    fun postBan(@Path("user") user: String,
                @Path("banKey") key: String,
                @Body body: BanInfo): Call<Unit>

    /**
     * Targets the same user and banKey path that postBan fills with PUT.
     */
    @DELETE("/v2/users/{user}/bans/{banKey}")
    fun removeBan(@Path("user") user: String,
                  @Path("banKey") key: String): Call<Unit>

    /**
     * Returns every BanInfo for the user as a List, with no paging parameters.
     */
    @GET("/v2/users/{user}/bans")
    fun listBans(@Path("user") user: String): Call<List<BanInfo>>

    // section end

    // section - password management
    @FormUrlEncoded
    @POST("/v2/auth/sendForgottenPasswordEmail")
    fun sendForgottenPasswordEmail(@Field("username") username: String): Call<Unit>
    // section end

    // section - bank account
    @GET("/v2/users/{user}/bankaccount")
    fun getBankAccount(@Path("user") user: String): Call<BankAccount>

    /**
     * PUT whose response is Unit, so the saved account must be read back through getBankAccount.
     */
    @PUT("/v2/users/{user}/bankaccount")
    fun setBankAccount(@Path("user") user: String, @Body body: BankAccount): Call<Unit>
    // section end

    @GET("/v2/auth/checkrole")
    fun checkRole(@Query("role") role: String): Call<Unit>


    // section - named places
    @GET("/v2/passengers/{user}/namedPlaces")
    fun getNamedPlaces(@Path("user") user: String): Call<NamedPlaces>

    /**
     * Returns the stored NamedPlace, which can differ from the value sent.
     */
    @POST("/v2/passengers/{user}/namedPlaces")
    fun storeNamedPlace(@Path("user") user: String, @Body namedPlace: NamedPlace): Call<NamedPlace>

    /**
     * The place id is a path segment that is URL-encoded.
     */
    @DELETE("/v2/passengers/{user}/namedPlaces/{id}")
    fun removeNamedPlace(@Path("user") user: String, @Path("id") id: String ): Call<Unit>

    /**
     * The body is the nested NamedPlaces.Options type, not a whole NamedPlaces.
     */
    @POST("/v2/passengers/{user}/namedPlaces/options")
    fun storeNamedPlacesOptions(@Path("user") user: String, @Body options: NamedPlaces.Options): Call<Unit>
    // section end

    // section - driver management
    @POST("/v2/drivers/register")
    fun registerDriver(@Body body: DriverRegister): Call<TaxiServiceStatus>

    /**
     * Returns the same TaxiServiceStatus type as registerDriver.
     */
    @POST("/v2/drivers/{user}/workingcity")
    fun setWorkingCity(@Path("user") userId: String, @Body cityInfo: CityInfo): Call<TaxiServiceStatus>

    /**
     * Sends a UserDriverPatch and gets back a User wrapped in a HalEnvelope, whereas patchUser
     * returns a bare User.
     */
    @POST("/v2/drivers/{user}/partialv2")
    fun updateDriverProfile(@Path("user") userId: String,
                            @Body body:  UserDriverPatch): Call<HalEnvelope<User>>
    // section end

    // section - image upload
    @Multipart
    @POST("/v2/userimages")
    fun uploadImage(
            @Part("file") file: RequestBody,
            @Part("user") user: RequestBody,
            @Part("tag") tag: RequestBody
    ): Call<ImageRef>
    // section end

    @POST("/v2/drivers/{user}/services")
    fun setServices(@Path("user") userId: String,
                    @Body taxiRideParams: TaxiRideParams): Call<HalEnvelope<TaxiRideParams>>

    /**
     * The parameter named driver fills the {user} path segment.
     */
    @PUT("/v2/drivers/{user}/collectOnDelivery")
    fun setCollectOnDelivery(
            @Path("user") driver: String,
            @Body body: CollectOnDeliveryAvailability): Call<CollectOnDeliveryAvailabilityInfo>

    /**
     * Sends a whole User as the body, unlike patchUser, which sends only a UserPatch.
     */
    @POST("/v2/users/{user}/update")
    fun updateUser(@Path("user") user: String, @Body passwordRequest: User): Call<User>
}
