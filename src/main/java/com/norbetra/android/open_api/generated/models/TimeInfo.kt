/*
 * Carries a required title and an optional subtitle; subtitle defaults to null, so a payload may
 * leave it out.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TimeInfo(
    @param:JsonProperty(value = "title", required = true)
    val title: String,
    @param:JsonProperty(value = "subtitle", required = false)
    val subtitle: String? = null
)
