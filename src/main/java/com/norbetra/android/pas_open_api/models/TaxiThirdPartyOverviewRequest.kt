/*
 * Request body carrying the stop definitions for a third-party taxi overview.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TaxiThirdPartyOverviewRequest(

    @field:JsonProperty("stops") val stops: List<StopDefinition>,

    )
