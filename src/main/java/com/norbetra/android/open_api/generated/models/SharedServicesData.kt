/*
 * Carries the service settings shared by an overview: required enabled services, special-request
 * options and a validity Duration. Five optional fields default to null and may be absent from
 * input.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import kotlin.time.Duration
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SharedServicesData(
    @JsonProperty("enabledServices")
    val enabledServices: List<OverviewServiceType>,
    @JsonProperty("specialRequestOptions")
    val specialRequestOptions: List<SpecialRequestOption>,
    @JsonProperty("validFor")
    val validFor: kotlin.time.Duration,
    @JsonProperty("ban")
    val ban: OrderingBan? = null,
    @JsonProperty("elitePickupRouteDisclaimer")
    val elitePickupRouteDisclaimer: Banner? = null,
    @JsonProperty("projectCodesConfiguration")
    val projectCodesConfiguration: ProjectCodesConfiguration? = null,
    @JsonProperty("promoCodeClaimValidUntil")
    val promoCodeClaimValidUntil: @Contextual java.time.LocalDate? = null,
    @JsonProperty("routeShape")
    val routeShape: String? = null,
)
