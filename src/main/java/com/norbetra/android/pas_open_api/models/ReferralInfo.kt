/*
 * Plain Jackson-mapped holder of referral texts and a code; every field is a required non-null
 * String named after its JSON key.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferralInfo(
    @field:JsonProperty("body") val body: String,
    @field:JsonProperty("inviteMessage") val inviteMessage: String,
    @field:JsonProperty("inviteSubject") val inviteSubject: String,
    @field:JsonProperty("referralCode") val referralCode: String,
    @field:JsonProperty("title") val title: String,
)
