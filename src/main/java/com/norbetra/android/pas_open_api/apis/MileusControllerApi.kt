package com.norbetra.android.pas_open_api.apis

import com.norbetra.api.model.mileus.MileusToken

import retrofit2.http.POST

/**
 * POST with no body or parameters; it returns a MileusToken.
 */
interface MileusControllerApi {
  /**
   * Obtain Mileus.com token
   * Obtain token for communication with Mileus.com.
   * @return [MileusToken]
   */
  @POST("pas/mileus/token")
  suspend fun getToken(): MileusToken
}
