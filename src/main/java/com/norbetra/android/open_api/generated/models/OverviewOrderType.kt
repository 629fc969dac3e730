/*
 * Classifies orders as immediate, short pre-order or pre-order; with no @JsonEnumDefaultValue
 * constant, any other input string has no fallback.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: IMMEDIATE,SHORT_PREORDER,PREORDER
 */
@Serializable

enum class OverviewOrderType(val value: kotlin.String)      {

    @JsonProperty(value = "IMMEDIATE")
    IMMEDIATE("IMMEDIATE"),

    @JsonProperty(value = "SHORT_PREORDER")
    SHORT_PREORDER("SHORT_PREORDER"),

    @JsonProperty(value = "PREORDER")
    PREORDER("PREORDER");

    /**
     * Yields the same string Jackson writes.
     */
    override fun toString(): kotlin.String = value

}
