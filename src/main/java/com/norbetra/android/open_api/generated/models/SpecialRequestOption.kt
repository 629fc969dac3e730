/*
 * Holds the fields that every special-request option shares. Jackson picks the concrete class from
 * the "type" property.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.Serializable

/**
 * A special request the passenger may choose for the listed tiers and service types; "type" tells a
 * boolean option from a numerical one.
 */
@Serializable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
/**
 * "BOOLEAN" reads into BooleanSpecialRequestOption and "NUMERICAL" reads into
 * NumericalSpecialRequestOption.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "BOOLEAN", value = BooleanSpecialRequestOption::class),
    JsonSubTypes.Type(name = "NUMERICAL", value = NumericalSpecialRequestOption::class)
)
/**
 * Because the interface is sealed, its implementations must be in this module and package.
 */
sealed interface SpecialRequestOption {
    @get:JsonProperty("applicableServiceTypes")
    val applicableServiceTypes: kotlin.collections.List<OverviewServiceType>

    @get:JsonProperty("applicableTierIds")
    val applicableTierIds: kotlin.collections.List<kotlin.String>

    @get:JsonProperty("description")
    val description: kotlin.String

    @get:JsonProperty("iconUrl")
    val iconUrl: kotlin.String

    @get:JsonProperty("id")
    val id: kotlin.String

    @get:JsonProperty("name")
    val name: kotlin.String

    @get:JsonProperty("outlinedIcon")
    val outlinedIcon: ThemedIcon
}
