/*
 * Pairs a named BoxDimensions value with two ThemedIcon values, one for the active state and one
 * for the inactive state; every field is required.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class AlzaBoxReservableDimension (

    @field:JsonProperty("activeIcon")
    val activeIcon: ThemedIcon,

    @field:JsonProperty("dimensions")
    val dimensions: BoxDimensions,

    @field:JsonProperty("inactiveIcon")
    val inactiveIcon: ThemedIcon,

    @field:JsonProperty("name")
    val name: String

)
