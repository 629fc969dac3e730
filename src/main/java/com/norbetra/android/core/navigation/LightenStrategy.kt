/*
 * Lowers the shadow alpha by one step per tick while it is above 0, and leaves the shadow hidden
 * at the end.
 */
package com.norbetra.android.core.navigation

internal class LightenStrategy : ShadowController.ProgressiveShadow {
    override val finalVisibility: Boolean = false

    override fun isValid(remainingValue: Float): Boolean = remainingValue > 0f

    override fun makeCalculation(remainingValue: Float, step: Float): Float {
        return remainingValue - step
    }

}
