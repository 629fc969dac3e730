/*
 * Holds a payer's personal profile, their business profiles, pending company invites and the tip
 * percentage choices. Jackson maps each field by the name on its getter annotation.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable public data class PayerProfiles(@get:JsonProperty("businessProfiles") public val businessProfiles: List<BusinessPayerProfile>, @get:JsonProperty("currentProfileId") public val currentProfileId: String, @get:JsonProperty("defaultTipPercentageOptions") public val defaultTipPercentageOptions: List<@Contextual BigDecimal>, @get:JsonProperty("pendingInvites") public val pendingInvites: List<CompanyInvite>, @get:JsonProperty("personal") public val personal: PersonalPayerProfile)
