/*
 * Describes the payer's personal profile: its payment methods, three boolean flags for adding a
 * card or creating profiles, an optional card-entry digest and a default tip.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Each entry in paymentMethods is resolved to a PaymentMethod subtype through its type property.
 * cardEntryTokenDigest and defaultTip are null when absent.
 */
@Serializable public data class PersonalPayerProfile(@get:JsonProperty("id") public val id: String, @get:JsonProperty("paymentMethods") public val paymentMethods: List<PaymentMethod>, @get:JsonProperty("showAddCard") public val showAddCard: Boolean, @get:JsonProperty("showCreateCompanyProfile") public val showCreateCompanyProfile: Boolean, @get:JsonProperty("showCreateWorkingProfile") public val showCreateWorkingProfile: Boolean, @get:JsonProperty("cardEntryTokenDigest") public val cardEntryTokenDigest: String? = null, @get:JsonProperty("defaultTip") public val defaultTip: DefaultTip? = null)
