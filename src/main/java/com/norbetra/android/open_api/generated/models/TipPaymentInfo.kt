/*
 * Bundles lines of info text, a list of FullTip options and an optional tip hint; both lists are
 * required, yet nothing checks their size.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TipPaymentInfo(
    @param:JsonProperty(value = "info", required = true)
    val info: List<String>,
    @param:JsonProperty(value = "options", required = true)
    val options: List<FullTip>,
    @param:JsonProperty(value = "tipHint", required = false)
    val tipHint: String? = null
)
