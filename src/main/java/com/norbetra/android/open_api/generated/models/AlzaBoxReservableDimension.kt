package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

/**
 * JSON object representing reservable parcel dimension for one AlzaBox
 *
 * @param name name of the dimension
 */
data class AlzaBoxReservableDimension(
  @field:JsonProperty("activeIcon")
  val activeIcon: ThemedIcon,
  @field:JsonProperty("dimensions")
  val dimensions: BoxDimensions,
  @field:JsonProperty("inactiveIcon")
  val inactiveIcon: ThemedIcon,
  @field:JsonProperty("name")
  val name: String,
)
