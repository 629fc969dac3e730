/*
 * Records a promised tip as a Money amount paired with a themed icon; both are required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

@Serializable
data class PromisedTip(
    @field:JsonProperty("amount") val amount: Money,

    @field:JsonProperty("icon") val icon: ThemedIcon,
)
