/*
 * Lists the special request kinds and the text each one takes on the wire.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Suppress("KotlinBuiltIn")
@Serializable
enum class SpecialRequestType(val value: kotlin.String) {
    /**
     * The Jackson name, the kotlinx constant name and value are all "BOOLEAN", so both libraries
     * read and write the same text.
     */
    @JsonProperty("BOOLEAN") BOOLEAN("BOOLEAN"),
    @JsonProperty("NUMERICAL") NUMERICAL("NUMERICAL"),
    @JsonProperty("SUMMARY") SUMMARY("SUMMARY");

    /**
     * Returns value, so interpolating NUMERICAL gives "NUMERICAL".
     */
    override fun toString(): kotlin.String = value
}
