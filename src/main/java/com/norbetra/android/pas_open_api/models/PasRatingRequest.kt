/*
 * Carries a rating with an optional comment, tip, favorite-driver change and lists of positive and
 * negative indications, each under its own JSON key.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * rating is the only required property; the six others are nullable and default to null.
 */
data class PasRatingRequest(
    @field:JsonProperty("rating")
    val rating: Int,
    @field:JsonProperty("comment")
    val comment: String? = null,
    @field:JsonProperty("driverNewFavoriteStatus")
    val driverNewFavoriteStatus: Boolean? = null,
    @field:JsonProperty("fullTip")
    val fullTip: FullTip? = null,
    @field:JsonProperty("negativeIndications")
    val negativeIndications: List<String>? = null,
    @field:JsonProperty("positiveIndications")
    val positiveIndications: List<String>? = null,
    @field:JsonProperty("type")
    val type: String? = null
)
