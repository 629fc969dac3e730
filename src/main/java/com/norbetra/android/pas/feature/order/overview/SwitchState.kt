/*
 * The two positions of the order-type switch. Any exhaustive when over it must handle both.
 */
package com.norbetra.android.pas.feature.order.overview

enum class SwitchState {
    TaxiMy,
    Taxi3rd
}
