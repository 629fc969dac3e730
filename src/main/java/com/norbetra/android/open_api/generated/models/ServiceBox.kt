/*
 * Describes one service box through its action, themed icon, name and promo-dialog flag, all
 * required. The badge, serviceType and tierId fields are optional and default to null when the
 * JSON leaves them out.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.Serializable

@Serializable
data class ServiceBox(
  @param:JsonProperty(value = "action", required = true) val action: ServiceBoxAction,
  @param:JsonProperty(value = "icon", required = true) val icon: ThemedIcon,
  @param:JsonProperty(value = "name", required = true) val name: String,
  @param:JsonProperty(value = "promoDialogAvailable", required = true) val promoDialogAvailable: Boolean,
  @param:JsonProperty(value = "badge", required = false) val badge: String? = null,
  @param:JsonProperty(value = "serviceType", required = false) val serviceType: OverviewServiceType? = null,
  @param:JsonProperty(value = "tierId", required = false) val tierId: String? = null
)
