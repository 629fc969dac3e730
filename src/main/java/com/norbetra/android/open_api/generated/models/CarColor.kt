/*
 * Car colours as the API names them. Each constant is read and written in JSON as its own name,
 * and toString returns that name too.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class CarColor(val value: kotlin.String) {

    @JsonProperty("BLACK") BLACK("BLACK"),

    @JsonProperty("BLUE") BLUE("BLUE"),

    @JsonProperty("BROWN") BROWN("BROWN"),

    @JsonProperty("GREEN") GREEN("GREEN"),

    @JsonProperty("ORANGE") ORANGE("ORANGE"),

    @JsonProperty("PURPLE") PURPLE("PURPLE"),

    @JsonProperty("RED") RED("RED"),

    @JsonProperty("SILVER") SILVER("SILVER"),

    @JsonProperty("WHITE") WHITE("WHITE"),

    @JsonProperty("YELLOW") YELLOW("YELLOW"),

    /**
     * Only the JSON text UNKNOWN maps here, and no other value does.
     */
    @JsonProperty("UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): kotlin.String = value
}
