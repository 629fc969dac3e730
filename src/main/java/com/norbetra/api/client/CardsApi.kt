package com.norbetra.api.client

import com.norbetra.api.model.CardStatusData
import retrofit2.Call
import retrofit2.http.GET

/**
 * The validation call sends no parameters and no body.
 */
interface CardsApi {

    /**
     * Validate the cards of the payer and return the results.
     */
    @GET("/pas/payers/validateCards")
    fun validateCards(): Call<CardStatusData>
}
