/*
 * Wraps only an id, supplied as the override of the TypedSpecialRequest property.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
public data class BooleanSpecialRequest(
    @JsonProperty("id")
    public override val id: String,
) : TypedSpecialRequest
