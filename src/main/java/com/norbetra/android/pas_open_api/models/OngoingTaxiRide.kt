package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * Ride details.
 *
 * @param cancelRideMessage Cancel ride message text.
 * @param cancellable Can rider cancel running ride.
 * @param digitalWalletPayment Digital wallet is used for payment.
 * @param driver Driver info.
 * @param orderType Taxi order type.
 * @param paymentMethod Payment method used for ride.
 * @param positionChangedMeters Position change in meters after which position is sent.
 * @param positionSendInterval Interval in which position is sent.
 * @param price Ride price info.
 * @param rideId Ride identifier.
 * @param routeEditable Ride route is editable.
 * @param shareUrl URL for sharing this ride.
 * @param specialRequests List of special requests.
 * @param taxiOrderId Taxi order identifier.
 * @param taxiStops Taxi stops info.
 * @param validFor Valid for.
 * @param vehicle Vehicle info.
 * @param waitingTipEnabled Waiting tip is enabled.
 */
data class OngoingTaxiRide(
    @field:JsonProperty("cancelRideMessage") val cancelRideMessage: String,
    @field:JsonProperty("cancellable") val cancellable: Boolean,
    @field:JsonProperty("digitalWalletPayment") val digitalWalletPayment: Boolean,
    @field:JsonProperty("driver") val driver: DriverInfo,
    @field:JsonProperty("orderType") val orderType: TaxiOrderType,
    @field:JsonProperty("paymentMethod") val paymentMethod: RidePaymentMethod,
    @field:JsonProperty("positionChangedMeters") val positionChangedMeters: Int,
    @field:JsonProperty("positionSendInterval") val positionSendInterval: Duration,
    @field:JsonProperty("price") val price: RidePriceInfo,
    @field:JsonProperty("rideId") val rideId: String,
    @field:JsonProperty("routeEditable") val routeEditable: Boolean,
    @field:JsonProperty("shareUrl") val shareUrl: String,
    @field:JsonProperty("specialRequests") val specialRequests: List<SpecialRequest>,
    @field:JsonProperty("taxiOrderId") val taxiOrderId: String,
    @field:JsonProperty("taxiStops") val taxiStops: List<TaxiStop>,
    @field:JsonProperty("validFor") val validFor: Duration,
    @field:JsonProperty("vehicle") val vehicle: VehicleInfo,
    @field:JsonProperty("waitingTipEnabled") val waitingTipEnabled: Boolean,
    @field:JsonProperty("lastDriverPosition") val lastDriverPosition: DriverCoordinates? = null,
    @field:JsonProperty("pickUpPointInstructions") val pickUpPointInstructions: String? = null,
    @field:JsonProperty("promoStrip") val promoStrip: PromoStrip? = null,
    @field:JsonProperty("taxiSpecialRequests") val taxiSpecialRequests: String? = null,
    @field:JsonProperty("tier") val tier: TierInfo? = null,
    @field:JsonProperty("uiFlags") val uiFlags: RideUiFlags? = null,
)
