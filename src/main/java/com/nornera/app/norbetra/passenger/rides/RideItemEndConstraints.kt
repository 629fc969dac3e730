/*
 * Constraint block that pins a child to the parent's end edge and centres it vertically within the
 * parent.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.constraintlayout.compose.ConstrainScope

private object RideItemEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
