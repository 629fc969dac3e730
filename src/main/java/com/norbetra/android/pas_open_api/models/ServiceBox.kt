/*
 * Describes a service box as a Jackson-mapped data class.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

/**
 * Action, icon and name are required; badge is optional and defaults to null.
 */
data class ServiceBox (

    @JsonProperty("action")
    val action: ServiceBoxAction,
    @JsonProperty("icon")
    val icon: ThemedIcon,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("badge")
    val badge: String? = null

)
