/*
 * Names three camera centering states as singleton cases of a closed hierarchy.
 */
package com.norbetra.android.base.map

sealed class CenteringMode {
    object Centered : CenteringMode()
    object Overview : CenteringMode()
    object NotCentered : CenteringMode()
}
