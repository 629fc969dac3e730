/*
 * Appearance choices offered on the screen, in their display order.
 */
package com.nornera.app.norbetra.passenger.appearance

enum class AppearanceMode {
    System,
    Dark,
    Light,
}
