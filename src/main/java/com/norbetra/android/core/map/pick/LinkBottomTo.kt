/*
 * Constraint block that links an item's bottom edge to the given horizontal anchor, such as the
 * mid-height guideline used for the pin.
 */
package com.norbetra.android.core.map.pick

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class LinkBottomTo(private val verticalCenter: ConstraintLayoutBaseScope.HorizontalAnchor) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(verticalCenter)
    }
}
