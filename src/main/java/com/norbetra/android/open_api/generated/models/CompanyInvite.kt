/*
 * Holds a company invitation: business id, company name, invite id, and whether the company pays.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * No field has a default, so with kotlinx.serialization a payload missing any of the four fails to
 * decode.
 */
@Serializable
data class CompanyInvite(
    @JsonProperty("businessId")
    val businessId: String,

    @JsonProperty("companyName")
    val companyName: String,

    @JsonProperty("inviteId")
    val inviteId: String,

    @JsonProperty("paidByCompany")
    val paidByCompany: Boolean,
)
