/*
 * Draws a centred row of five 44dp star icons. Stars up to the given rating are filled orange and
 * the rest are outlined; a null rating leaves all five outlined. Tapping a star, or activating it
 * through accessibility, passes its 1-based position to onSelect. The rating is not stored here,
 * so the star only changes once the caller passes a new rating back in.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.clearSemanticsForTalkBack
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas_ride_feedback.R

@Composable
fun RatingBar(
    modifier: Modifier = Modifier, rating: Int?, onSelect: (Int) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(5) { index ->
            val (icon, tint) = star(rating, index + 1)
            // Only the star equal to the rating uses the "selected" wording; lower filled stars
            // share the "select" wording with unfilled ones.
            val contentDescription = if (rating != null && index + 1 == rating) {
                stringQuantityResource(R.plurals.accessibility_star_rating_selected, index + 1, index + 1)
            } else {
                stringQuantityResource(R.plurals.accessibility_select_star_rating, index + 1, index + 1)
            }

            // The visual description is null because the semantics block below sets the role,
            // description and click action itself.
            Icon(painter = painterResource(icon), contentDescription = null, modifier = modifier
                .width(44.dp)
                .height(44.dp)
                .noRippleClickable { onSelect(index + 1) }
                .testTagId(TestTags.RideFeedback.star(index + 1))
                .clearSemanticsForTalkBack {
                    role = Role.Button
                    this.contentDescription = contentDescription
                    // This accessibility action does the same as the touch handler, and returning
                    // true reports the action as handled.
                    onClick(label = contentDescription) {
                        onSelect(index + 1)
                        true
                    }
                }, tint = tint
            )
        }
    }
}

@Composable
private fun star(rating: Int?, starIndex: Int) = if (rating == null || starIndex > rating) {
    R.drawable.ic_star_not_filled to AppTheme.colors.strokeNeutralLighter
} else
    R.drawable.ic_star_filled to AppTheme.colors.fillAccentOrange


@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
    }
}
