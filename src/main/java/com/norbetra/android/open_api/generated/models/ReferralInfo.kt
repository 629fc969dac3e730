/*
 * Holds the content of a referral invite: image URL, message, subject, listed points and the
 * referral code.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable


/**
 * No property has a default, so kotlinx.serialization rejects input missing any key; points may
 * still be an empty list.
 */
@Serializable

data class ReferralInfo (

    @JsonProperty("imageUrl")
    val imageUrl: String,

    @JsonProperty("inviteMessage")
    val inviteMessage: String,

    @JsonProperty("inviteSubject")
    val inviteSubject: String,

    @JsonProperty("points")
    val points: List<String>,

    @JsonProperty("referralCode")
    val referralCode: String,

    @JsonProperty("title")
    val title: String

)
