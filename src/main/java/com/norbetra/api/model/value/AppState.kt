/*
 * Lists five app states; declaration order fixes each ordinal and comparison.
 */
package com.norbetra.api.model.value

enum class AppState {
    IDLE,
    BROADCAST,
    LEGACY_NORBETRA_BROADCAST,
    IN_RIDE,
    RATING,
}
