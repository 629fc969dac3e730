/*
 * Holds a call-to-action text part tied to one tier: a label, a service type and a tierId, all
 * required, with label implementing the CtaCapableTextPart contract.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TierCtaPart(
    @param:JsonProperty(value = "label", required = true)
    override val label: String,
    @param:JsonProperty(value = "service", required = true)
    val service: OverviewServiceType,
    @param:JsonProperty(value = "tierId", required = true)
    val tierId: String
) : CtaCapableTextPart
