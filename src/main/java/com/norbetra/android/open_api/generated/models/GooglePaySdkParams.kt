/*
 * Bundles the settings a client needs to configure a Google Pay request: API major and minor
 * version, accepted card networks and auth methods, gateway and merchant ids, country, environment
 * and billing-address options.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Every field is required and has no default, so a missing key fails kotlinx.serialization
 * decoding; values are kept exactly as received and none are checked here.
 */
@Serializable
data class GooglePaySdkParams(
    @JsonProperty("allowedCardAuthMethods")
    val allowedCardAuthMethods: List<String>,

    @JsonProperty("allowedCardNetworks")
    val allowedCardNetworks: List<String>,

    @JsonProperty("apiVersion")
    val apiVersion: Int,

    @JsonProperty("apiVersionMinor")
    val apiVersionMinor: Int,

    @JsonProperty("assuranceDetailsRequired")
    val assuranceDetailsRequired: Boolean,

    @JsonProperty("billingAddressParametersFormat")
    val billingAddressParametersFormat: String,

    @JsonProperty("billingAddressRequired")
    val billingAddressRequired: Boolean,

    @JsonProperty("countryCode")
    val countryCode: String,

    @JsonProperty("environment")
    val environment: String,

    @JsonProperty("gateway")
    val gateway: String,

    @JsonProperty("gatewayMerchantId")
    val gatewayMerchantId: String,

    @JsonProperty("googlepayMerchantId")
    val googlepayMerchantId: String,

    @JsonProperty("merchantName")
    val merchantName: String,

    @JsonProperty("paymentMethodType")
    val paymentMethodType: String,

    @JsonProperty("tokenizationSpecificationType")
    val tokenizationSpecificationType: String,

    @JsonProperty("totalPriceStatus")
    val totalPriceStatus: String,
)
