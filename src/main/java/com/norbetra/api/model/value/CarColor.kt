/*
 * Ten colour constants listed alphabetically, with ordinals following this listing.
 */
package com.norbetra.api.model.value

enum class CarColor {
    BLACK, BLUE, BROWN, GREEN, ORANGE, PURPLE, RED, SILVER, WHITE, YELLOW
}
