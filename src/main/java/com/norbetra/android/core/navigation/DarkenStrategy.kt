/*
 * Raises the shadow alpha by one step per tick while it is below 1, and leaves the shadow visible
 * at the end.
 */
package com.norbetra.android.core.navigation

internal class DarkenStrategy : ShadowController.ProgressiveShadow {
    override val finalVisibility: Boolean = true

    override fun isValid(remainingValue: Float) = remainingValue < 1f

    override fun makeCalculation(remainingValue: Float, step: Float): Float {
        return remainingValue + step
    }

}
