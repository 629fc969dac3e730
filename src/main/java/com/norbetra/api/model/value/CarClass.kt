/*
 * Three car class constants whose declaration order fixes their ordinal values.
 */
package com.norbetra.api.model.value

enum class CarClass {
    ECONOMY, PREMIUM, STANDARD
}
