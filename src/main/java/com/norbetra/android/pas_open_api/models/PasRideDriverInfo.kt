package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Driver information for a ride.
 *
 * @property canBeFavorite Whether the driver can be added as favorite
 * @property car Information about the driver's car
 * @property favorite Whether the driver is in the client's favorites
 * @property id Driver's unique identifier
 * @property name Driver's name
 * @property phoneNumber Driver's phone number
 * @property profileImage Driver's profile image
 * @property rating Driver's rating
 */
data class PasRideDriverInfo(
    @JsonProperty("canBeFavorite") val canBeFavorite: Boolean,
    @JsonProperty("favorite") val favorite: Boolean,
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("car") val car: PasRideCarInfo? = null,
    @JsonProperty("phoneNumber") val phoneNumber: String? = null,
    @JsonProperty("profileImage") val profileImage: com.norbetra.android.pas_open_api.models.ImageRef? = null,
    @JsonProperty("rating") val rating: Double? = null
)
