/*
 * Holds one place suggestion for display: a title and optional subtitle, a ThemedIcon, a PlaceType
 * and whether it is deletable.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.Serializable

/**
 * The last three fields default to null, so kotlinx.serialization accepts input without them; the
 * first five must be present.
 */
@Serializable

public data class PlaceSuggestion(

    @JsonProperty("deletable") public val deletable: kotlin.Boolean,

    @JsonProperty("icon") public val icon: ThemedIcon,

    @JsonProperty("id") public val id: kotlin.String,

    @JsonProperty("placeType") public val placeType: PlaceType,

    @JsonProperty("title") public val title: kotlin.String,

    @JsonProperty("maxWidth") public val maxWidth: kotlin.Int? = null,

    @JsonProperty("position") public val position: Position? = null,

    @JsonProperty("subtitle") public val subtitle: kotlin.String? = null

)
