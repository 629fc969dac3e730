/*
 * Models one part of call-to-action text as a sealed interface with a label on every variant,
 * while Jackson reads the JSON "type" property to pick the concrete class.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.serialization.Serializable

/**
 * @param label Text of part.
 */

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = false
)
/**
 * The "type" property value must equal one of these four names to choose the class, and it is
 * consumed rather than bound onto the resulting object.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(EmailCtaPart::class, name = "EmailCtaPart"),
        JsonSubTypes.Type(RideListCtaPart::class, name = "RideListCtaPart"),
        JsonSubTypes.Type(TierCtaPart::class, name = "TierCtaPart"),
        JsonSubTypes.Type(WebLinkPart::class, name = "WebLinkPart")
    ]
)
@Serializable
sealed interface CtaCapableTextPart {

    /* Text of part. */
    @get:JsonProperty("label") val label: kotlin.String

}
