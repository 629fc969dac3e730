package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param claimId Claim id.
 * @param mainRowPaymentPage Main text line in Payment Page.
 * @param mainRowStrip Main text line in Strip.
 * @param secondaryRowPaymentPage Secondary text line in Payment Page.
 * @param secondaryRowStrip Secondary text line in Strip.
 */
@Serializable
data class PromoCodeClaim(
    @SerialName("claimId") @JsonProperty("claimId") val claimId: String,
    @SerialName("mainRowPaymentPage") @JsonProperty("mainRowPaymentPage") val mainRowPaymentPage: String,
    @SerialName("mainRowStrip") @JsonProperty("mainRowStrip") val mainRowStrip: String,
    @SerialName("secondaryRowPaymentPage") @JsonProperty("secondaryRowPaymentPage") val secondaryRowPaymentPage: String,
    @SerialName("secondaryRowStrip") @JsonProperty("secondaryRowStrip") val secondaryRowStrip: String,
    @SerialName("selected") @JsonProperty("selected") val selected: Boolean,
    @Contextual @SerialName("validTo") @JsonProperty("validTo") val validTo: LocalDate,
    @SerialName("tierEligible") @JsonProperty("tierEligible") val tierEligible: Boolean? = null,
    @Contextual @SerialName("validFrom") @JsonProperty("validFrom") val validFrom: LocalDate? = null
)
