/*
 * Common type for overview prices; Jackson reads a "type" property from the JSON and builds the
 * class that property names.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import kotlinx.serialization.Serializable

/**
 * OverviewPriceBase
 */
@Serializable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    visible = false,
    property = "type",
)
/**
 * Each name must match the "type" text exactly, for example "FixedOverviewPrice" gives
 * FixedOverviewPrice; visible = false keeps that property from reaching the subclass.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "FixedOverviewPrice", value = FixedOverviewPrice::class),
    JsonSubTypes.Type(name = "PriceRangeOverviewPrice", value = PriceRangeOverviewPrice::class),
    JsonSubTypes.Type(name = "SameValueRangeOverviewPrice", value = SameValueRangeOverviewPrice::class)
)
sealed interface OverviewPriceBase {

}
