package com.norbetra.api.client

import com.norbetra.api.model.entity.Taxi
import com.norbetra.api.model.value.BillingBalance
import com.norbetra.api.model.value.Company
import com.norbetra.api.model.value.CompanyDetail
import com.norbetra.api.model.value.Config
import com.norbetra.api.model.value.ContractualDocInfo
import com.norbetra.api.model.value.CreditPurchase
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.PushInfo
import com.norbetra.api.model.value.TaxiSearchInfo
import com.norbetra.api.model.value.TaxiStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NorbetraApi {

    /** Get all required flags/texts/parameters for client app. */
    @GET("/v2/appconfig/clientparams")
    fun getClientConfiguration(
            @Query("country") countryCode: String,
            @Query("lang") langCode: String): Call<Config>

    /**
     * The parameter order here is lat then lon, the reverse of BootstrapApi.getTaxiServiceStatus.
     * The query names decide what the server reads, so swapping the arguments at a call site
     * silently swaps the coordinates. All three values are primitives and are always sent.
     */
    @GET("/v2/taxinet/searchbytaxi")
    fun searchByTaxi(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("radius") radius: Int): Call<TaxiSearchInfo>

    /**
     * Get information about taxi.
     */
    @GET("/v2/taxis/{taxi}")
    fun getTaxi(@Path("taxi") taxiId: String): Call<Taxi>

    /**
     * Update taxi ride parameters.
     */
    @PUT("/v2/taxis/{taxi}/rideparams")
    fun setTaxiRideParams(@Path("taxi") taxiId: String): Call<Unit>

    /**
     * Update taxi status and position, with the reason of the change.
     */
    @FormUrlEncoded
    @POST("/v2/taxis/{taxi}/status")
    fun setTaxiStatus(
            @Path("taxi") taxiId: String,
            @Field("status") status: Taxi.Status,
            @Field("lat") lat: Double,
            @Field("lon") lon: Double,
            @Field("reason") reason: String): Call<TaxiStatus>

    /** Update driver car position */
    @PUT("/v2/taxis/{taxi}/position")
    fun setTaxiPosition(@Path("taxi") taxiId: String, @Body position: Position): Call<Unit>

    /**
     * Posts a Position as the order-to-destination of the taxi. noOrderToDestination uses DELETE
     * on the same path to remove it.
     */
    @POST("/v2/taxis/{taxi}/ordertodest")
    fun orderToDestination(@Path("taxi") taxiId: String, @Body position: Position): Call<Unit>

    /**
     * A DELETE with no body; the taxi id in the path is the only thing that identifies what is
     * removed.
     */
    @DELETE("/v2/taxis/{taxi}/ordertodest")
    fun noOrderToDestination(@Path("taxi") taxiId: String): Call<Unit>

    /**
     * Taxi driver post MQTT setup.
     *
     * @param taxiId       id of taxi.
     * @param mobilePushId registration id from MQTT service.
     * @param appVer       sent as the type field.
     * @param mqttVer      sent as the content type field.
     */
    @FormUrlEncoded
    @POST("/v2/taxis/{taxi}/mqsetup")
    fun taxiMqSetup(
            @Path("taxi") taxiId: String,
            @Field("mobilePushId") mobilePushId: String,
            @Field("type") appVer: String,
            @Field("contenttype") mqttVer: String): Call<String>

    /**
     * Taxi driver post push notification setup.
     *
     * @param taxiId       id of taxi.
     * @param mobilePushId registration id from push service
     * @param appVer       sent as the type field.
     * @param mqttVer      sent as the content type field.
     */
    @FormUrlEncoded
    @POST("/v2/taxis/{taxi}/pushSetup")
    @Deprecated("since 0.8.52, replaced by /drv/notification/registration")
    fun taxiPushSetup(
            @Path("taxi") taxiId: String,
            @Field("mobilePushId") mobilePushId: String,
            @Field("type") appVer: String,
            @Field("contenttype") mqttVer: String): Call<PushInfo>

    /**
     * Passenger post MQTT setup.
     *
     * @param userId       id of passenger.
     * @param mobilePushId registration id from MQTT service.
     * @param appVer       sent as the type field.
     * @param mqttVer      sent as the content type field.
     */
    @FormUrlEncoded
    @POST("/v2/passengers/{user}/mqsetup")
    @Deprecated("deprecated, replaced by /pushSetup")
    fun passengerMqSetup(
            @Path("user") userId: String,
            @Field("mobilePushId") mobilePushId: String,
            @Field("type") appVer: String,
            @Field("contenttype") mqttVer: String): Call<String>

    /**
     * Passenger post push notification setup. Replacement of the MQTT setup.
     *
     * @param userId       id of passenger.
     * @param mobilePushId registration id of client push service.
     * @param appVer       sent as the type field.
     * @param mqttVer      sent as the content type field.
     */
    @FormUrlEncoded
    @POST("/v2/passengers/{user}/pushSetup")
    @Deprecated("since 0.8.52, replaced by /pas/notification/registration")
    fun passengerPushSetup(
            @Path("user") userId: String,
            @Field("mobilePushId") mobilePushId: String,
            @Field("type") appVer: String,
            @Field("contenttype") mqttVer: String): Call<PushInfo>

    /**
     * Look up company by VAT ID.
     * @param vatId company vatId string
     */
    @GET("/v2/companies/vatid")
    fun companyByVatId(@Query("vatId") vatId: String): Call<Company>

    /**
     * Look up company details by identifier.
     * @param companyId company identifier
     * @param countryCode country code
     */
    @GET("/v2/companies/q")
    fun company(
            @Query("companyId") companyId: String,
            @Query("countryCode") countryCode: String): Call<CompanyDetail>

    /**
     * User accepts the given contractual document.
     *
     * @param contractualDoc document to accept
     * @param userId user accepting the document
     */
    @FormUrlEncoded
    @POST("/v2/agreements/{doc}/accept")
    fun agreeWith(@Path(value = "doc") contractualDoc: String, @Field(value = "user") userId: String): Call<Unit>

    /** Get billing balance for given user */
    @GET("/v2/users/{user}/balance")
    fun getBillingBalance(@Path("user") userId: String): Call<BillingBalance>

    /** Purchase credit for the given user */
    @POST("/v2/users/{user}/purchaseCredit")
    fun purchaseCredit(
            @Path("user") userId: String,
            @Body creditPurchase: CreditPurchase): Call<BillingBalance>

    /**
     * Get pending agreements of the driver in the country.
     *
     * @param userId user id
     * @param country isoCode
     * @param langs preferred languages
     */
    @FormUrlEncoded
    @POST("/v2/drivers/{user}/pendingagreements")
    fun driverToAgree(
            @Path("user") userId: String,
            @Field("country") country: String,
            @Field("languages") langs: String): Call<List<ContractualDocInfo>>
}
