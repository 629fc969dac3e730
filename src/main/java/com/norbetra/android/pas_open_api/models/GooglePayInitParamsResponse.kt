/*
 * Response wrapping Google Pay SDK parameters, null when absent.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GooglePayInitParamsResponse(

    @field:JsonProperty("sdkParams")
    val sdkParams: GooglePaySdkParams? = null
)
