/*
 * Lists the error codes the API can return and maps each to its wire string. Jackson reads the
 * string from each constant's @JsonProperty. kotlinx.serialization uses the constant's own name
 * instead, because it ignores Jackson annotations. toString returns value, so logging or
 * string-building a code produces the same text the API uses.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: INVALID_SCORING_TOKEN,NOT_ALLOWED,NOT_FOUND,INVALID_ACCESS_TOKEN,ORDER_LIMIT_EXCEEDED,INVALID_PAYMENT_TYPE,INVALID_PHONE_NUMBER,MISSING_OR_INCOMPLETE_ROUTE,FORCE_UPDATE_REQUIRED,RIDE_NOT_ONGOING,DIGITAL_WALLET_OUTAGE,DIGITAL_WALLET_PAYMENT_NOT_ELIGIBLE,DIGITAL_WALLET_DUPLICATE_PAYMENT,PROMO_CODE_CLAIM_NOT_SELECTABLE,PROMO_CODE_CLAIM_DESCRIPTIVE_ERROR,TAXI_ORDER_DESCRIPTIVE_ERROR,INACTIVE_TAXI_ORDER,PREORDER_NOT_EDITABLE,BUSY_TIER
 */
@Serializable
enum class ErrorCode(val value: kotlin.String) {
    @JsonProperty("INVALID_SCORING_TOKEN") INVALID_SCORING_TOKEN("INVALID_SCORING_TOKEN"),
    @JsonProperty("NOT_ALLOWED") NOT_ALLOWED("NOT_ALLOWED"),
    @JsonProperty("NOT_FOUND") NOT_FOUND("NOT_FOUND"),
    @JsonProperty("INVALID_ACCESS_TOKEN") INVALID_ACCESS_TOKEN("INVALID_ACCESS_TOKEN"),
    @JsonProperty("ORDER_LIMIT_EXCEEDED") ORDER_LIMIT_EXCEEDED("ORDER_LIMIT_EXCEEDED"),
    @JsonProperty("INVALID_PAYMENT_TYPE") INVALID_PAYMENT_TYPE("INVALID_PAYMENT_TYPE"),
    @JsonProperty("INVALID_PHONE_NUMBER") INVALID_PHONE_NUMBER("INVALID_PHONE_NUMBER"),
    @JsonProperty("MISSING_OR_INCOMPLETE_ROUTE") MISSING_OR_INCOMPLETE_ROUTE("MISSING_OR_INCOMPLETE_ROUTE"),
    @JsonProperty("FORCE_UPDATE_REQUIRED") FORCE_UPDATE_REQUIRED("FORCE_UPDATE_REQUIRED"),
    @JsonProperty("RIDE_NOT_ONGOING") RIDE_NOT_ONGOING("RIDE_NOT_ONGOING"),
    @JsonProperty("DIGITAL_WALLET_OUTAGE") DIGITAL_WALLET_OUTAGE("DIGITAL_WALLET_OUTAGE"),
    @JsonProperty("DIGITAL_WALLET_PAYMENT_NOT_ELIGIBLE") DIGITAL_WALLET_PAYMENT_NOT_ELIGIBLE("DIGITAL_WALLET_PAYMENT_NOT_ELIGIBLE"),
    @JsonProperty("DIGITAL_WALLET_DUPLICATE_PAYMENT") DIGITAL_WALLET_DUPLICATE_PAYMENT("DIGITAL_WALLET_DUPLICATE_PAYMENT"),
    @JsonProperty("PROMO_CODE_CLAIM_NOT_SELECTABLE") PROMO_CODE_CLAIM_NOT_SELECTABLE("PROMO_CODE_CLAIM_NOT_SELECTABLE"),
    @JsonProperty("PROMO_CODE_CLAIM_DESCRIPTIVE_ERROR") PROMO_CODE_CLAIM_DESCRIPTIVE_ERROR("PROMO_CODE_CLAIM_DESCRIPTIVE_ERROR"),
    @JsonProperty("TAXI_ORDER_DESCRIPTIVE_ERROR") TAXI_ORDER_DESCRIPTIVE_ERROR("TAXI_ORDER_DESCRIPTIVE_ERROR"),
    @JsonProperty("INACTIVE_TAXI_ORDER") INACTIVE_TAXI_ORDER("INACTIVE_TAXI_ORDER"),
    @JsonProperty("PREORDER_NOT_EDITABLE") PREORDER_NOT_EDITABLE("PREORDER_NOT_EDITABLE"),
    /**
     * The semicolon closes the constant list and is required because members follow. An incoming
     * string that matches no constant cannot be decoded into this enum.
     */
    @JsonProperty("BUSY_TIER") BUSY_TIER("BUSY_TIER");

    /**
     * Override toString() to avoid using the enum variable name as the value, and instead use
     * the actual value defined in the API spec file.
     */
    override fun toString(): String = value
}
