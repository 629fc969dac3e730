/*
 * Carries the fields that finish a passenger's registration, bound to JSON names by Jackson
 * annotations on the backing fields.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only lastName is optional, defaulting to null.
 */
data class PassengerRegistrationFinish(
    @field:JsonProperty("contactEmail") val contactEmail: String,

    @field:JsonProperty("digitalWalletPaymentAvailable") val digitalWalletPaymentAvailable: Boolean,

    @field:JsonProperty("firstName") val firstName: String,

    @field:JsonProperty("thirdPartyMarketingAllowed") val thirdPartyMarketingAllowed: Boolean,

    @field:JsonProperty("lastName") val lastName: String? = null
)
