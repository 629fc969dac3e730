/*
 * Holds the state of a taxi ride in progress as one immutable value, readable through Jackson via
 * the JsonProperty keys or through kotlinx.serialization via the Serializable annotation. Its
 * nested values, such as driver, vehicle, price and stops, are other model types, and it has no
 * methods beyond those a data class gets.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * Each JSON key matches its property name exactly. The last seven properties are nullable and
 * default to null, so input lacking those keys still decodes. With kotlinx.serialization, missing
 * any earlier key makes decoding fail, and the two Duration fields are written as ISO-8601 strings
 * by default.
 */
@Serializable
public data class OngoingTaxiRide(
    @JsonProperty("cancelRideMessage")
    val cancelRideMessage: String,
    @JsonProperty("cancellable")
    val cancellable: Boolean,
    @JsonProperty("digitalWalletPayment")
    val digitalWalletPayment: Boolean,
    @JsonProperty("driver")
    val driver: DriverInfo,
    @JsonProperty("orderType")
    val orderType: TaxiOrderType,
    @JsonProperty("paymentMethod")
    val paymentMethod: RidePaymentMethod,
    @JsonProperty("positionChangedMeters")
    val positionChangedMeters: Int,
    @JsonProperty("positionSendInterval")
    val positionSendInterval: Duration,
    @JsonProperty("price")
    val price: RidePriceInfo,
    @JsonProperty("rideId")
    val rideId: String,
    @JsonProperty("routeEditable")
    val routeEditable: Boolean,
    @JsonProperty("shareUrl")
    val shareUrl: String,
    @JsonProperty("taxiOrderId")
    val taxiOrderId: String,
    @JsonProperty("taxiStops")
    val taxiStops: List<TaxiStop>,
    @JsonProperty("validFor")
    val validFor: Duration,
    @JsonProperty("vehicle")
    val vehicle: VehicleInfo,
    @JsonProperty("waitingTipEnabled")
    val waitingTipEnabled: Boolean,
    @JsonProperty("cancelFeeInfo")
    val cancelFeeInfo: PreOrderCancelFeeInfo? = null,
    @JsonProperty("lastDriverPosition")
    val lastDriverPosition: DriverCoordinates? = null,
    @JsonProperty("pickUpPointInstructions")
    val pickUpPointInstructions: String? = null,
    @JsonProperty("projectCode")
    val projectCode: String? = null,
    @JsonProperty("promoStrip")
    val promoStrip: PromoStrip? = null,
    @JsonProperty("taxiSpecialRequests")
    val taxiSpecialRequests: String? = null,
    @JsonProperty("tier")
    val tier: TierInfo? = null,
)
