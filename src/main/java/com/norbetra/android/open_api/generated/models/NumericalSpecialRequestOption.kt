package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.Serializable

/**
 * Numerical special requirement option
 */
@Serializable
public data class NumericalSpecialRequestOption(
    @JsonProperty("applicableServiceTypes")
    override val applicableServiceTypes: List<OverviewServiceType>,
    @JsonProperty("applicableTierIds")
    override val applicableTierIds: List<String>,
    @JsonProperty("description")
    override val description: String,
    @JsonProperty("iconUrl")
    override val iconUrl: String,
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("name")
    override val name: String,
    @JsonProperty("outlinedIcon")
    override val outlinedIcon: ThemedIcon,
    @JsonProperty("default")
    val default: Int,
    @JsonProperty("max")
    val max: Int,
    @JsonProperty("min")
    val min: Int,
) : SpecialRequestOption
