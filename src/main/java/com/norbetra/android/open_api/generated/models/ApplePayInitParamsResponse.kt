/*
 * Response body wrapping one required ApplePaySdkParams value under the sdkParams key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class ApplePayInitParamsResponse (

    @JsonProperty("sdkParams")
    val sdkParams: ApplePaySdkParams

)
