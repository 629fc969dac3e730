/*
 * Pairs a connect id with a public number. Both are required, non-null strings.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable public data class PhoneConnect(@get:JsonProperty("connectId") public val connectId: String, @get:JsonProperty("publicNumber") public val publicNumber: String)
