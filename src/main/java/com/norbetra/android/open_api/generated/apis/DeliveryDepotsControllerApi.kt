package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.AlzaBoxIntro
import com.norbetra.android.open_api.generated.models.DepotsResponse
import com.norbetra.android.open_api.generated.models.PreliminaryReservationRequest
import com.norbetra.android.open_api.generated.models.PreliminaryReservationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Delivery depots management
 */
interface DeliveryDepotsControllerApi {
  /**
   * preliminary reservation
   *
   * @param headers Map of headers to add to request.
   * @return [PreliminaryReservationResponse]
   */
  @POST("pas/delivery-depots/preliminary-reservation")
  suspend fun createPreliminaryReservation(
    @Body preliminaryReservationRequest: PreliminaryReservationRequest,
    @HeaderMap headers: Map<String, String> = mapOf(),
  ): PreliminaryReservationResponse

  /**
   * AlzaBox step introduction
   *
   * @param headers Map of headers to add to request.
   * @return [AlzaBoxIntro]
   */
  @GET("pas/delivery-depots/intro/alza-box")
  suspend fun getAlzaBoxIntro(
    @HeaderMap headers: Map<String, String> = mapOf(),
  ): AlzaBoxIntro

  /**
   * near delivery locations (Alzabox)
   *
   * @param headers Map of headers to add to request.
   * @return [DepotsResponse]
   */
  @GET("pas/delivery-depots")
  suspend fun getDeliveryDepots(
    @HeaderMap headers: Map<String, String> = mapOf(),
  ): DepotsResponse
}
