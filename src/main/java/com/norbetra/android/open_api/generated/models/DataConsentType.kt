package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * PERMIT_ALL = User grants all consents for all data processing purposes.
 * ESSENTIALS_ONLY = User grants only essential consents.
 * GRANULAR = User grants only specific consents, individually selected.
 *
 * @param value The serialized value used in JSON.
 */
@Serializable
enum class DataConsentType(
    val value: String,
) {

    /**
     * Jackson reads this name; kotlinx.serialization uses the constant name, so renaming a
     * constant changes only that format.
     */
    @JsonProperty("PERMIT_ALL")
    PERMIT_ALL("PERMIT_ALL"),

    @JsonProperty("ESSENTIALS_ONLY")
    ESSENTIALS_ONLY("ESSENTIALS_ONLY"),

    @JsonProperty("GRANULAR")
    GRANULAR("GRANULAR");

    /**
     * Returns the wire value, so string templates and logs show the same text that is sent in
     * JSON.
     */
    override fun toString(): String = value
}
