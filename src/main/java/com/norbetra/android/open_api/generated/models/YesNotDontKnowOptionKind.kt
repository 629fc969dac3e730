/*
 * Enumerates the three answer kinds; each constant's wire string equals its own name, so Jackson's
 * @JsonProperty names and kotlinx's name-based encoding produce the same text.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public enum class YesNotDontKnowOptionKind(public val value: String) {
    @JsonProperty("YES")
    YES("YES"),

    @JsonProperty("NO")
    NO("NO"),

    @JsonProperty("DONTKNOW")
    DONTKNOW("DONTKNOW");

    override fun toString(): String = value
}
