package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Finish passenger registration
 *
 * @param contactEmail
 * @param digitalWalletPaymentAvailable Information how passenger use Apple/Google Pay during registration.
 * @param firstName
 * @param thirdPartyMarketingAllowed Allow third party marketing communication
 * @param lastName
 */
@Serializable
data class PassengerRegistrationFinish(

    @get:JsonProperty("contactEmail")
    val contactEmail: String,

    @get:JsonProperty("digitalWalletPaymentAvailable")
    val digitalWalletPaymentAvailable: Boolean,

    @get:JsonProperty("firstName")
    val firstName: String,

    @get:JsonProperty("thirdPartyMarketingAllowed")
    val thirdPartyMarketingAllowed: Boolean,

    @get:JsonProperty("lastName")
    val lastName: String? = null
)
