/*
 * Describes one special-request option as a SpecialRequestOption, copying every overridden value
 * straight from JSON.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding throws when any key is missing; the two applicable
 * lists may be empty, and nothing here checks their contents.
 */
@Serializable
public data class BooleanSpecialRequestOption(
    @JsonProperty("applicableServiceTypes")
    public override val applicableServiceTypes: List<OverviewServiceType>,
    @JsonProperty("applicableTierIds")
    public override val applicableTierIds: List<String>,
    @JsonProperty("description")
    public override val description: String,
    @JsonProperty("iconUrl")
    public override val iconUrl: String,
    @JsonProperty("id")
    public override val id: String,
    @JsonProperty("name")
    public override val name: String,
    @JsonProperty("outlinedIcon")
    public override val outlinedIcon: ThemedIcon,
) : SpecialRequestOption
