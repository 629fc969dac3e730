/*
 * Enumerates five fixed tariff kinds; ordinal and name follow declaration order.
 */
package com.norbetra.api.model.value

enum class TariffType {
    STANDARD,
    MINIMAL_PRICE,
    UNPAID_DISTANCE,
    FLAT,
    DISTANCE_TIME
}
