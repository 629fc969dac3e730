/*
 * Route-start payload with start and target positions, tariff, taxameter and order identifier.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.TaxameterInfo
import java.math.BigDecimal

data class StartRouteMsg(
    val targetPosition: Position,
    val tariffId: BigDecimal,
    val startPosition: Position,
    val taxameter: TaxameterInfo,
    val orderId: String
)
