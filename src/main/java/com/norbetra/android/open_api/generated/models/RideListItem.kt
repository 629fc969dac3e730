package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Shared ride list item used by active and historical ride endpoints.
 *
 * @param at Reference instant for sorting and section grouping.
 * @param chatEnabled Whether the rider can open the chat from this item.
 * @param detailType Detail flow to open for this ride.
 * @param id Ride identifier.
 * @param intermediateStops Number of intermediate stops preceding the destination.
 * @param orderAgainEnabled Whether the ride can be reordered.
 * @param pickup Pickup address display text.
 * @param recreated Whether this ride is marked as recreated.
 * @param serviceName Service class display name.
 * @param showLiveActivity Whether a live activity should be shown for this ride.
 * @param status Raw ride status.
 * @param statusGroup Screen status group this item belongs to.
 * @param type Underlying ride type.
 * @param typeBadges Semantic badges shown beside the serviceName.
 * @param arrivalWindow Arrival window of the ride, if known.
 * @param destination Destination address display text. Omitted when no destination is attached.
 * @param firstStopArrivalAt Arrival time at the first stop, present only for multi-stop rides.
 * @param flightNumber Present only for rides with a flight number.
 * @param recipientPhase Present only for rides that belong to the recipient role.
 * @param requestedPickupAt Requested pickup time, present when the rider asked for a future pickup.
 * @param sendPositionConfig Configuration for sending the position, if any.
 * @param shareUrl URL for sharing the ride, if available.
 * @param timeInfo Timing information of the ride, if available.
 * @param verificationCode Verification code of the ride, if available.
 */
@Serializable
data class RideListItem(

    @JsonProperty("at")
    val at: kotlin.time.Instant,

    @JsonProperty("chatEnabled")
    val chatEnabled: Boolean,

    @JsonProperty("detailType")
    val detailType: RideDetailType,

    @JsonProperty("id")
    val id: String,

    @JsonProperty("intermediateStops")
    val intermediateStops: Int,

    @JsonProperty("orderAgainEnabled")
    val orderAgainEnabled: Boolean,

    @JsonProperty("pickup")
    val pickup: String,

    @JsonProperty("recreated")
    val recreated: Boolean,

    @JsonProperty("serviceName")
    val serviceName: String,

    @JsonProperty("showLiveActivity")
    val showLiveActivity: Boolean,

    @JsonProperty("status")
    val status: RideStatus,

    @JsonProperty("statusGroup")
    val statusGroup: RideStatusGroup,

    @JsonProperty("type")
    val type: RideType,

    @JsonProperty("typeBadges")
    val typeBadges: List<RideTypeBadge>,

    @JsonProperty("arrivalWindow")
    val arrivalWindow: TimeInterval? = null,

    @JsonProperty("destination")
    val destination: String? = null,

    @JsonProperty("firstStopArrivalAt")
    val firstStopArrivalAt: kotlin.time.Instant? = null,

    @JsonProperty("flightNumber")
    val flightNumber: String? = null,

    @JsonProperty("recipientPhase")
    val recipientPhase: RecipientRidePhase? = null,

    @JsonProperty("requestedPickupAt")
    val requestedPickupAt: kotlin.time.Instant? = null,

    @JsonProperty("sendPositionConfig")
    val sendPositionConfig: SendPositionConfig? = null,

    @JsonProperty("shareUrl")
    val shareUrl: String? = null,

    @JsonProperty("timeInfo")
    val timeInfo: TimeInfo? = null,

    @JsonProperty("verificationCode")
    val verificationCode: String? = null,

)
