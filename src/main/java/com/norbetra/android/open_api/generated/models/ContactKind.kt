/*
 * Lists the two contact kinds, ME and OTHER_PERSON, each storing a wire string equal to its name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class ContactKind(val value: String) {
    @JsonProperty("ME")
    ME("ME"),
    @JsonProperty("OTHER_PERSON")
    OTHER_PERSON("OTHER_PERSON");

    /**
     * Returns the wire string, so printing gives the same text the JSON annotation names.
     */
    override fun toString(): String {
        return value
    }
}
