/*
 * Holds a single required payment method id, mapped for both Jackson and kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class SelectPaymentMethod(
  @param:JsonProperty(value = "paymentMethodId", required = true) val paymentMethodId: String
)
