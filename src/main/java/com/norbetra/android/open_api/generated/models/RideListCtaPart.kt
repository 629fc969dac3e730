/*
 * Wraps one label string as a CtaCapableTextPart.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * label is the only property, so data-class equality compares it alone.
 */
@Serializable
public data class RideListCtaPart(
    @field:JsonProperty(value = "label", required = false)
    public override val `label`: String,
) : CtaCapableTextPart {
}
