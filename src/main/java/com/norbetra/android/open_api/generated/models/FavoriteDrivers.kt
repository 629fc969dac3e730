/*
 * Wraps FavoriteDriver entries in a JSON object under the key drivers.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteDrivers(@field:JsonProperty(value = "drivers") val drivers:
        List<FavoriteDriver>)
