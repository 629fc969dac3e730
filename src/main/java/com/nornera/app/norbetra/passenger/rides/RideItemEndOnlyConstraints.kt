/*
 * Constraint block that links only a child's end edge to the parent's end, setting no vertical
 * constraint.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.constraintlayout.compose.ConstrainScope

private object RideItemEndOnlyConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
