/*
 * Three car classes; ordinals follow declaration order, ECONOMY being 0.
 */
package com.nornera.app.norbetra.common.model

enum class CarClass {
    ECONOMY,
    STANDART,
    PREMIUM
}
