/*
 * Pairs a required themed icon with a required display name, read from the JSON keys icon and
 * name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class RidePaymentMethod(

    @field:JsonProperty("icon")
     val icon: ThemedIcon,

    @field:JsonProperty("name")
     val name: String

)
