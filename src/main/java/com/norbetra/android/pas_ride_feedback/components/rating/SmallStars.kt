/*
 * Renders a star rating as one clickable row of five 16 dp icons. For each position, a single
 * comparison with the rating picks both the drawable and the theme tint.
 */
package com.norbetra.android.pas_ride_feedback.components.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.R

/**
 * The given rating as a row of five small stars under the driver's photo (stars 1 to rating filled);
 * a tap calls onClick.
 */
@Composable
internal fun SmallStars(rating: Int, onClick: () -> Unit) {
    // The click handler sits on the whole row, so a tap anywhere on it calls onClick once. With
    // rating 3, positions 1 to 3 are filled and 4 and 5 are not; a rating of 0 or less fills none,
    // and 5 or more fills all five.
    Row(modifier = Modifier.clickable(onClick = onClick)) {
        (1..5).forEach { starNumber ->
            Icon(
                painter = painterResource(
                    id = if (starNumber <= rating) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (starNumber <= rating) AppTheme.colors.iconStars else AppTheme.colors.iconTertiary,
            )
        }
    }
}
