/*
 * Third-party taxi estimate: arrival wait as a Duration and lowest estimated price as Money.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TaxiThirdPartyOverview(

    @field:JsonProperty("arrivalDuration") val arrivalDuration: java.time.Duration,

    @field:JsonProperty("minEstimatedPrice") val minEstimatedPrice: Money,

    )
