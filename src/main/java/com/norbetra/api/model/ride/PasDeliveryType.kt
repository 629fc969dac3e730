/*
 * Two-value enum held by the optional deliveryType field of PasNextRide.
 */
package com.norbetra.api.model.ride

enum class PasDeliveryType {
  SENDER,
  RECIPIENT
}
