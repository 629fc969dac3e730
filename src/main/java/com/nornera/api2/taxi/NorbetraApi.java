/*
 * Retrofit declarations for the v2 endpoints on companies, agreements, push and message-queue
 * setup, taxi state and position, client configuration and billing. Each method only builds a
 * Call, which sends its request once it is executed or enqueued. The @FormUrlEncoded methods send
 * their @Field values as a form body, while the others send a converter-serialized @Body or no
 * body at all. Several passenger and taxi methods mirror each other and differ only in the path
 * and the id put into it.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.entity.Taxi;
import com.nornera.api.taxi.value.BillingBalance;
import com.nornera.api.taxi.value.Company;
import com.nornera.api.taxi.value.CompanyDetail;
import com.nornera.api.taxi.value.Config;
import com.nornera.api.taxi.value.ContractualDocInfo;
import com.nornera.api.taxi.value.CreditPurchase;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.PushInfo;
import com.nornera.api.taxi.value.TaxiSearchInfo;
import com.nornera.api.taxi.value.TaxiStatus;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NorbetraApi {

  // companies
  @GET("v2/companies/q")
  Call<CompanyDetail> company(@Query("companyId") String companyId,
                              @Query("countryCode") String countryCode);

  /**
   * Looks up a company by VAT id alone and returns Company, not the CompanyDetail that company
   * returns.
   */
  @GET("v2/companies/vatid")
  Call<Company> companyByVatId(@Query("vatId") String vatId);

  // drivers
  @FormUrlEncoded
  @POST("v2/drivers/{user}/pendingagreements")
  Call<List<ContractualDocInfo>> driverToAgree(@Path("user") String userId,
                                               @Field("country") String countryCode,
                                               @Field("languages") String languages);

  // passengers
  @FormUrlEncoded
  @POST("v2/agreements/{doc}/accept")
  Call<Unit> agreeWith(@Path("doc") String doc, @Field("user") String userId);

  /**
   * Sends three form fields; Retrofit leaves out a null field rather than sending it empty.
   */
  @FormUrlEncoded
  @POST("v2/passengers/{user}/pushSetup")
  Call<PushInfo> passengerPushSetup(@Path("user") String userId,
                                    @Field("mobilePushId") String pushId,
                                    @Field("type") String type,
                                    @Field("contenttype") String contentType);

  /**
   * Takes the same form fields as passengerPushSetup but posts them to mqsetup, and the response
   * is typed as a plain String instead of PushInfo.
   */
  @FormUrlEncoded
  @POST("v2/passengers/{user}/mqsetup")
  Call<String> passengerMqSetup(@Path("user") String user,
                            @Field("mobilePushId") String pushId,
                            @Field("type") String type,
                            @Field("contenttype") String contentType);

  // Taxi calls.
  @GET("v2/taxis/{taxi}")
  Call<Taxi> getTaxi(@Path("taxi") String taxiId);

  /**
   * Posts the destination Position as the body; noOrderToDestination sends DELETE to this same
   * path.
   */
  @POST("v2/taxis/{taxi}/ordertodest")
  Call<Unit> orderToDestination(
          @Path("taxi") String taxiId,
          @retrofit2.http.Body Position destination);

  /**
   * Taxi counterpart of passengerPushSetup, with identical form fields and the taxi id in the
   * path.
   */
  @FormUrlEncoded
  @POST("v2/taxis/{taxi}/pushSetup")
  Call<PushInfo> taxiPushSetup(@Path("taxi") String taxiId,
                               @Field("mobilePushId") String pushId,
                               @Field("type") String type,
                               @Field("contenttype") String contentType);

  /**
   * Taxi counterpart of passengerMqSetup, also typed to return a String.
   */
  @FormUrlEncoded
  @POST("v2/taxis/{taxi}/mqsetup")
  Call<String> taxiMqSetup(@Path("taxi") String taxiId,
                               @Field("mobilePushId") String pushId,
                               @Field("type") String type,
                               @Field("contenttype") String contentType);

  /**
   * Sends DELETE without a body to the path that orderToDestination posts to.
   */
  @DELETE("v2/taxis/{taxi}/ordertodest")
  Call<Unit> noOrderToDestination(@Path("taxi") String taxiId);

  /**
   * Unlike getTaxiServiceStatus, this takes lat before lon. All three values are primitives, so
   * they are always sent, and the unit of radius is not stated here.
   */
  @GET("v2/taxinet/searchbytaxi")
  Call<TaxiSearchInfo> searchByTaxi(@Query("lat") double lat,
                                    @Query("lon") double lon,
                                    @Query("radius") int radius);

  /**
   * Sends the Position with PUT; it carries no status, unlike setTaxiStatus.
   */
  @PUT("v2/taxis/{taxi}/position")
  Call<Unit> setTaxiPosition(
          @Path("taxi") String taxiId,
          @retrofit2.http.Body Position pos);

  /**
   * Retrofit writes the Taxi.Status form field with toString(), which for an enum is its constant
   * name unless that method is overridden. lat and lon are always sent, while a null reason is
   * left out of the form.
   */
  @FormUrlEncoded
  @POST("v2/taxis/{taxi}/status")
  Call<TaxiStatus> setTaxiStatus(
          @Path("taxi") String taxiId,
          @Field("status") Taxi.Status status,
          @Field("lat") double latitude,
          @Field("lon") double longitude,
          @Field("reason") String reason);

  @PUT("v2/taxis/{taxi}/rideparams")
  Call<Unit> setTaxiRideParams(@Path("taxi") String taxiId);

  // config
  @GET("v2/appconfig/clientparams")
  Call<Config> getClientConfiguration(@Query("country") String countryCode,
                                             @Query("lang") String lang);

  // billing
  @GET("v2/users/{user}/balance")
  Call<BillingBalance> getBillingBalance(@Path("user") String user);

  /**
   * Posts a CreditPurchase body and gets back a BillingBalance, the same type that
   * getBillingBalance returns.
   */
  @POST("v2/users/{user}/purchaseCredit")
  Call<BillingBalance> purchaseCredit(@Path("user") String user,
                                            @retrofit2.http.Body CreditPurchase credit);
}
