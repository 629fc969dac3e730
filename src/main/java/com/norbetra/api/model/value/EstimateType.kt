/*
 * Enum with exactly two estimate kinds, ESTIMATED and FIXED.
 */
package com.norbetra.api.model.value

enum class EstimateType {
    ESTIMATED,
    FIXED
}
