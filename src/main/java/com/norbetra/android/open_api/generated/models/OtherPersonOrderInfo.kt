package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * OtherPersonOrderInfo
 *
 * @param passengerName name of the person who will ride with the driver
 * @param isOrdererPhone flag that phone number of the person is the same as the orderer
 * @param passengerPhoneNumber phone number of the other person
 */
@Serializable

data class OtherPersonOrderInfo (

    @get:JsonProperty("passengerName")
    val passengerName: kotlin.String,

    @get:JsonProperty("isOrdererPhone")
    val isOrdererPhone: kotlin.Boolean? = null,

    @get:JsonProperty("passengerPhoneNumber")
    val passengerPhoneNumber: kotlin.String? = null

)
