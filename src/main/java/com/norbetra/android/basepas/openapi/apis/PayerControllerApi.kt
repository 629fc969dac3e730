package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.CardStatusData
import com.norbetra.android.basepas.openapi.models.PayerType
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * With type left null, Retrofit omits the type query parameter entirely.
 */
interface PayerControllerApi {
    /**
     * Validate user cards
     *
     * @param type payer type (optional)
     * @return [CardStatusData]
     */
    @GET("pas/payers/validateCards")
    suspend fun validateCards(@Query("type") type: PayerType? = null): CardStatusData

}
