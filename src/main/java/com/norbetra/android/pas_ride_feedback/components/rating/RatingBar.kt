/*
 * Draws a centred row of five 44dp star icons, filling and tinting those up to the given rating,
 * and reports a tapped star's number through onSelect. It also reports the row's bounds in the
 * root layout through onPosition, but only once the supplied transition state has settled in its
 * true state.
 */
package com.norbetra.android.pas_ride_feedback.components.rating

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.R

/**
 * The function keeps no state of its own, so stars change only when the caller passes a new
 * rating; a rating below 1 fills none and above 5 fills all.
 */
@Composable
internal fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int,
    animationState: MutableTransitionState<Boolean>,
    onSelect: (Int) -> Unit,
    onPosition: (Rect) -> Unit
) {
    Row(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                if (animationState.isIdle && animationState.currentState) {
                    // Placement callbacks can fire on any layout pass; the idle-and-true check
                    // skips those mid-animation or while false.
                    onPosition(coordinates.boundsInRoot())
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (1..5).forEach { starNumber ->
            val painterId =
                if (starNumber <= rating) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled

            // Stars 1 to rating are filled in the star colour, the rest empty and tertiary. A rating of 0
            // leaves all five empty, and 3 fills stars 1–3.
            Icon(
                painter = painterResource(id = painterId),
                "star",
                modifier = modifier
                    .width(44.dp)
                    .height(44.dp)
                    .clickable {
                        // Each star reports its own number, so the third gives 3, even when that
                        // equals the current rating.
                        onSelect(starNumber)
                    },
                tint = if (starNumber <= rating) AppTheme.colors.iconStars else AppTheme.colors.iconTertiary
            )
        }
    }
}
