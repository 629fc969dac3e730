/*
 * A private enum of top, middle and bottom, visible only within this file.
 */
package com.norbetra.android.pas.base.components.ride

private enum class Position {
    TOP,
    MIDDLE,
    BOTTOM
}
