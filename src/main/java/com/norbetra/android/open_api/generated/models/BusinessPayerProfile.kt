/*
 * Carries a payer profile's identity, payment methods and four show* booleans, which the class
 * only holds and never acts on.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * The first eight properties have no defaults and must be present when decoding. The last four
 * default to null, so a missing limitRenewed stays null rather than false.
 */
@Serializable
public data class BusinessPayerProfile(
    @JsonProperty("id")
    public val id: String,
    @JsonProperty("kind")
    public val kind: String,
    @JsonProperty("name")
    public val name: String,
    @JsonProperty("paymentMethods")
    public val paymentMethods: List<PaymentMethod>,
    @JsonProperty("showAddCard")
    public val showAddCard: Boolean,
    @JsonProperty("showCreateCompanyProfile")
    public val showCreateCompanyProfile: Boolean,
    @JsonProperty("showCreateWorkingProfile")
    public val showCreateWorkingProfile: Boolean,
    @JsonProperty("showMonthlyReports")
    public val showMonthlyReports: Boolean,
    @JsonProperty("adminEmail")
    public val adminEmail: String? = null,
    @JsonProperty("cardEntryTokenDigest")
    public val cardEntryTokenDigest: String? = null,
    @JsonProperty("defaultTip")
    public val defaultTip: DefaultTip? = null,
    @JsonProperty("limitRenewed")
    public val limitRenewed: Boolean? = null,
)
