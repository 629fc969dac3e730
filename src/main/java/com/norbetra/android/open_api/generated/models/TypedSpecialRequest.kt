package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import kotlinx.serialization.Serializable

/**
 * A special request chosen for an order; "type" tells a boolean one from a numerical one.
 */
@Serializable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "BOOLEAN", value = BooleanSpecialRequest::class),
    JsonSubTypes.Type(name = "NUMERICAL", value = NumericalSpecialRequest::class)
)
sealed interface TypedSpecialRequest {
    @get:JsonProperty("id")
    val id: kotlin.String
}
