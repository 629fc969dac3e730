/*
 * Constraint block for a ConstraintLayout child: pinned to the parent's start, placed directly
 * below badges, and ending 8 dp before the start of again.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class RideItemBadgesConstraints(
    private val badges: ConstrainedLayoutReference,
    private val again: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            top.linkTo(badges.bottom)
            end.linkTo(again.start, 8.dp)
            // With this width the child stretches across the whole span between its start and end
            // links, including that 8 dp gap.
            width = Dimension.fillToConstraints
        }
    }
}
