/*
 * Three vertical placements, top, middle and bottom, visible only within this module.
 */
package com.norbetra.android.core.components.ride

internal enum class Position {
    TOP, MIDDLE, BOTTOM
}
