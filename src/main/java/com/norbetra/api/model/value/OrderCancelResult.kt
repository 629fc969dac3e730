/*
 * Outcome of cancelling an order, with an optional ban and hint that are both null by default.
 */
package com.norbetra.api.model.value

data class OrderCancelResult(
  val ban: OrderingBan? = null,
  val hint: OrderingHint? = null,
)
