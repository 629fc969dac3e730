/*
 * Constraint block that anchors a child at the parent's top-start corner, with no end or bottom
 * links.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.constraintlayout.compose.ConstrainScope

private object RideItemTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
